package app.selrotra.ismdath.config;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.config.app.SIMWBApplication;
import app.selrotra.ismdath.domain.repository.FileFetchService;
import app.selrotra.ismdath.domain.repository.FileRepository;
import app.selrotra.ismdath.repository.impl.FileRepositoryImpl;
import retrofit2.Retrofit;

/**
 * Builds what the online features use. Retrofit needs a base URL even for calls that take a whole
 * one (@Url): it is the server's (values/settings.xml).
 */
public class SIMOnlineDI {
    private final SIMWBApplication application;

    public SIMOnlineDI(SIMWBApplication application) {
        this.application = application;
    }

    public FileRepository provideFileRepository() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(application.getString(R.string.parse_server_url))
                .build();
        return new FileRepositoryImpl(retrofit.create(FileFetchService.class));
    }
}

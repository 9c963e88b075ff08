/*
 * Presenter for a 4x4 card built from three numbers. validate rejects a zero input,
 * composeTaskseer fills a fixed 4x4 grid from the inputs and hands it to the view, and
 * createTaskseerPdf lays a grid out under a heading as a page document that the view opens. The
 * position grid used for that layout is parsed once in the constructor and reused for every page.
 * Two storage helpers check for writable external storage and create a named folder on it.
 */
package app.selrotra.ismdath.modules.talnolio.presenter;

import android.os.Environment;
import android.util.Log;

import app.selrotra.ismdath.R;
import app.selrotra.ismdath.modules.base.BasePresenter;
import app.selrotra.ismdath.modules.talnolio.contract.TalibMathloobContract;
import app.selrotra.ismdath.modules.talnolio.presenter.data.factory.Data;
import app.selrotra.ismdath.v2.data.HeadingPageElement;
import app.selrotra.ismdath.v2.data.LineBreakPageElement;
import app.selrotra.ismdath.v2.data.TakseerPageElement;
import app.selrotra.ismdath.v2.data.TakseerPageGenerator;

import java.io.File;

public class TalibMathloobPresenterImpl extends
        BasePresenter<TalibMathloobContract.View> implements TalibMathloobContract.Presenter {
    private static final String LOGT = "MasjPresenterImpl";
    private String publicFolderName = "SimWorkbench";
    /**
     * Position numbers for the layout, the same 4x4 shape as the composed grid, filled in the
     * constructor.
     */
    private Integer[][] nari4x4Position;
    /**
     * JSON text of the layout's position grid. Its rows each sum to 34, as in 8+11+14+1, and it
     * matches the 4x4 grid NariData registers, though the two are separate copies.
     */
    static String nariyyi4x4 = new StringBuilder().append("[\n").append(" [8  ,11,14,1],\n")
            .append(" [13 ,2 ,7 ,12],\n").append(" [3  ,16,9 ,6],\n").append(" [10 ,5 ,4 ,15]\n").append("]").toString();


    public TalibMathloobPresenterImpl(TalibMathloobContract.View view) {
        super(view);
        nari4x4Position = Data.json2DToInteger2D(nariyyi4x4);

    }

    /**
     * Returns true when the folder already exists or mkdirs succeeds. Returns false when storage
     * is not writable or creation fails.
     */
    private boolean createPublicFolder() {
        if(isStorageWritable()){
          String path = Environment.getExternalStorageDirectory() + "/" + this.publicFolderName;
           File path_ =  new File(path);
            if(!path_.exists()){
                Log.d(LOGT, path + " doesn't exist, creating...");
                if(path_.mkdirs()){
                    Log.d(LOGT, "created "+path+" successfully");
                    return true;
                }else {
                    Log.d(LOGT, "failed to create " + path);
                    return  false;
                }
            }else{
                return true;
            }
        }
        return false;
    }


    private boolean isStorageWritable() {

        boolean mExternalStorageAvailable = false;
        boolean mExternalStorageWriteable = false;


        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // We can read and write the media
            mExternalStorageAvailable = mExternalStorageWriteable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(Environment.getExternalStorageState())) {
            // We can only read the media
            mExternalStorageAvailable = true;
            mExternalStorageWriteable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            mExternalStorageAvailable = mExternalStorageWriteable = false;
        }

        // Only the mounted read-write state gives true, so a read-only mount still returns false.
        return mExternalStorageAvailable && mExternalStorageWriteable;

    }
    /**
     * The generator is initialised with the view's context before anything is added, and make is
     * called last. The heading, the line break and the colour-coded table appear in that order,
     * and any exception reaches the caller.
     */
    private void showGeneratedTakseer(String heading,Long[][] takseerCard, Integer[][] nari4x4Position) throws Exception {
        TakseerPageGenerator.Companion.init(this.getView().context());
        TakseerPageGenerator.Companion.add(new HeadingPageElement(heading));
        TakseerPageGenerator.Companion.add(new LineBreakPageElement());
        TakseerPageGenerator.Companion.add(new TakseerPageElement(takseerCard, nari4x4Position, TakseerPageElement.Output.COLOR_CODED_WITH_ORDER_AND_CELL_REVEAL));
        this.getView().onOpenPDFfile(TakseerPageGenerator.Companion.make());
    }

    @Override
    public void composeTaskseer(long talib, long mathloob, long muraad) {
        // Cells follow the 4x4 position grid. Positions 1-4 count up from mathloob, 5-8 from
        // muraad, 9-12 from talib and 13-16 from the cell that closes column 0.
        Long[][] mother = new Long[4][4];
        // Target total for column 0, used below to close that column.
        final long madhlm = 16000L ;
        mother[0][3]  = mathloob;
        mother[2][2]  = talib;
        mother[3][1]  = muraad;
        // Each assignment reads a cell set just before it, so these lines must keep their order.
        mother[1 ][1] = mother[0 ][3] + 1 ;
        mother[2 ][0] = mother[1 ][1] + 1 ;
        mother[3 ][2] = mother[2 ][0] + 1 ;
        mother[2 ][3] = mother[3 ][1] + 1 ;
        mother[1 ][2] = mother[2 ][3] + 1 ;
        mother[0 ][0] = mother[1 ][2] + 1 ;
        mother[3 ][0] = mother[2 ][2] + 1 ;
        mother[0 ][1] = mother[3 ][0] + 1 ;
        mother[1 ][3] = mother[0 ][1] + 1 ;
        // Makes column 0 add up to madhlm. Example: mathloob 1, muraad 2 and talib 3 give 16000
        // - (5 + 3 + 4) = 15988, and the last three cells become 15989, 15990 and 15991.
        mother[1 ][0] = madhlm -(mother[0 ][0]  + mother[2 ][0] + mother[3 ][0] )  ;
        // Cells 14 to 16 count on from the closing value. If the other three column-0 cells add up
        // to more than 16000, the closing value and these three cells fall below zero.
        mother[0 ][2] = mother[1 ][0] + 1 ;
        mother[3 ][3] = mother[0 ][2] + 1 ;
        mother[2 ][1] = mother[3 ][3] + 1 ;
        // The presenter does not keep the grid; only the view receives it.
        getView().onTalnolioComposed(mother);
    }

    @Override
    public void createTaskseerPdf(Long[][] mother, String talib, String mathloob, String muraad) {
        String takseer =  getView().context().getString(R.string.al_takseer_twalib_mathloob) ;
        long cTime = System.currentTimeMillis();
        try {
            // The heading is the resource title followed by the three input strings, with single
            // spaces between them and a space at each end.
            String heading = " "+ getView().context().getString(R.string.al_takseer_twalib_mathloob) + " " +
                    talib+" "+ mathloob + " " + muraad +" ";

            // Any exception from building or opening the page lands in the catch below. The catch
            // logs it and sends the view a generic failure message.
            this.showGeneratedTakseer( heading ,  mother ,nari4x4Position);
        } catch (Exception e) {
            e.printStackTrace();
            this.getView().onTakseerPdfFailure(getView().context().getString(R.string.msg_takseer_failed_to_create));

        }
    }

    @Override
    public void validate(long talib, long mathloob, long muraad) {
        // Checks run in this order, so only the first zero input is reported, and negative values
        // pass.
        if(talib == 0){
            this.getView().onValidationFailure(this.getView().context().getString(R.string.twalib));
            return;
        }else if(mathloob == 0){
            this.getView().onValidationFailure(this.getView().context().getString(R.string.mathloob));
            return;
        }else if(muraad == 0){
            this.getView().onValidationFailure(this.getView().context().getString(R.string.al_muraad));
            return;
        }
        this.getView().onValidationSuccessful();
    }

}

package app.selrotra.ismdath.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Inflates every layout through its binding class: a missing id or a view of the wrong type makes
 * the binding's bind() throw.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class BindingLayoutsTest {

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> bindings() {
        // the compiled binding classes (Maven runs the tests in the project's folder)
        File classes = new File("target/classes/app/selrotra/ismdath/databinding");
        List<Object[]> names = new ArrayList<>();
        for (String file : classes.list()) {
            if (file.endsWith("Binding.class")) {
                names.add(new Object[]{file.substring(0, file.length() - ".class".length())});
            }
        }
        return names;
    }

    private final String binding;

    public BindingLayoutsTest(String binding) {
        this.binding = binding;
    }

    @Test
    public void inflates() throws Exception {
        LayoutInflater inflater =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
        Class<?> type = Class.forName(BindingLayoutsTest.class.getPackage().getName() + "." + binding);

        ViewBinding inflated = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);

        assertNotNull(inflated.getRoot());
    }
}

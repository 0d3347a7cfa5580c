/*
 * Finds every generated binding class in the directory that holds ItemGameBinding's class file and
 * inflates each one through its static inflate method into a fresh activity. Exceptions are
 * collected instead of stopping at the first one. The layouts that start the main navigation graph
 * are skipped. The test fails if any binding threw or if too few were inflated.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Inflates every layout through its binding class: a layout that lacks a view the binding looks
 * up, or holds it with another view class, makes bind() throw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        // Turning the class file's location into a File needs the compiled classes on disk as a
        // directory; inside a jar the URI is not a file URI, and the File constructor throws.
        File dir = new File(ItemGameBinding.class.getResource("ItemGameBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            // The class name is the file name minus .class in this package, so
            // ItemGameBinding.class gives app.ui.binding.ItemGameBinding.
            Class<?> type = Class.forName("app.ui.binding." + file.replace(".class", ""));
            if (type == MainContentBinding.class || type == AppBarMainBinding.class || type == ActivityMainBinding.class) {
                // content_main (also in app_bar_main and activity_main) holds the NavHostFragment
                // that starts HomeFragment, which needs MainActivity and AApp: here its transaction
                // never settles and the main looper never idles; the tests that start MainActivity
                // inflate these layouts.
                continue;
            }
            Method inflate = inflateMethod(type);
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            LayoutInflater inflater = activity.getLayoutInflater();
            ViewGroup parent = new FrameLayout(activity);
            try {
                // The method is static, hence the null receiver. The false leaves the root
                // unattached to parent, and an exception thrown inside bind arrives wrapped in
                // InvocationTargetException.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        // Guards against a scan that finds almost no bindings and would otherwise pass with no
        // failures.
        assertTrue(inflated > 100);
    }

    /**
     * Looks for inflate first and then inflateTo, each taking an inflater, a parent and an attach
     * flag. A binding with neither aborts the whole test instead of joining the failures.
     */
    private static Method inflateMethod(Class<?> type) throws NoSuchMethodException {
        for (String name : new String[] {"inflate", "inflateTo"}) {
            try {
                return type.getMethod(name, LayoutInflater.class, ViewGroup.class, boolean.class);
            } catch (NoSuchMethodException ignored) {
                // the other name
            }
        }
        throw new NoSuchMethodException(type.getName() + " has no three-argument inflate");
    }
}

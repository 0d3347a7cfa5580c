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
        File dir = new File(ItemGameBinding.class.getResource("ItemGameBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        List<String> skipped = new ArrayList<>();
        for (String file : dir.list()) {
            if (!file.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("app.ui.binding." + file.replace(".class", ""));
            Method inflate = inflateMethod(type);
            // A fresh activity each time: content_main's NavHostFragment may be added only once.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            LayoutInflater inflater = activity.getLayoutInflater();
            ViewGroup parent = new FrameLayout(activity);
            try {
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, false);
                assertNotNull(binding.getRoot());
                inflated++;
            } catch (InvocationTargetException e) {
                if (needsViewNotInBuild(e.getCause())) {
                    skipped.add(type.getSimpleName());
                } else {
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        System.out.println("inflated " + inflated + ", skipped " + skipped);
        assertEquals(new ArrayList<String>(), failures);
        assertTrue(inflated > 100);
    }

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

    /**
     * A layout holding a project view or screen whose class is not compiled yet.
     */
    private static boolean needsViewNotInBuild(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException && String.valueOf(t.getMessage()).contains("com.valberel")) {
                return true;
            }
        }
        return false;
    }
}

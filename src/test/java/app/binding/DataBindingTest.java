/*
 * Inflates layouts through DataBindingUtil inside a Robolectric activity and checks the generated
 * bindings. It checks that the root is placed in the content view, that included layouts sit under
 * the expected parents and that every public field is set. assertBound walks the binding's class
 * hierarchy by reflection, recursing into included bindings and matching each view field's name to
 * its resource id. Another test checks the mapper's error message when a root view carries another
 * layout's tag.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evrotix.lyricalvideostatusmaker.R;

import app.binding.layout.ActivityHomeBinding;
import app.binding.layout.ActivityVideoMakingBinding;
import app.binding.layout.MainActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a fresh activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void activityMainBindsItsIncludesAndEveryField() throws Exception {
        MainActivityBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);

        assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), binding.getRoot());
        assertBound(binding);
        ActivityHomeBinding appBar = (ActivityHomeBinding) binding.content;
        assertSame(binding.getRoot(), appBar.getRoot().getParent());
        assertSame(appBar.contentLayout, appBar.contentHome.getRoot().getParent());
        // Binding work is queued on the main looper after inflation, and idling runs it and clears
        // the pending flag.
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void activityVideoMakingBindsItsIncludeAndEveryField() throws Exception {
        ActivityVideoMakingBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_video_making);

        assertBound(binding);
        // The included layout's root must be parented directly under llExportLayout.
        assertSame(binding.llExportLayout, binding.contentBinding.getRoot().getParent());
    }

    @Test
    public void wrongRootTagFailsAsTheMapperSays() {
        View row = LayoutInflater.from(activity).inflate(R.layout.row_story, null);
        // The tag names a different layout, so getDataBinder must reject the view.
        row.setTag("layout/row_story_list_0");

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new LayoutDataBinderMapper().getDataBinder(null, row, R.layout.row_story));
        assertEquals("The tag for row_story is invalid. Received: layout/row_story_list_0", e.getMessage());
    }

    /** Each public field holds the included layout's binding, or a view of this layout whose id its name spells. */
    private static void assertBound(ViewDataBinding binding) throws Exception {
        // Stops at ViewDataBinding, so that class's own fields are not checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only public instance fields that are not long are checked as views or nested
                // bindings.
                if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())
                        || field.getType() == long.class) {
                    continue;
                }
                Object value = field.get(binding);
                assertNotNull(field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    assertBound((ViewDataBinding) value);
                    continue;
                }
                View view = (View) value;
                // Walks up the parents to the binding's root, and a view outside that tree would
                // hit a null parent and throw a NullPointerException.
                View parent = view;
                while (parent != binding.getRoot()) {
                    parent = (View) parent.getParent();
                }
                if (view.getId() != View.NO_ID) {
                    // Underscores are dropped and case is ignored, so the id rv_image_list matches
                    // the field name rvImageList.
                    String id = view.getResources().getResourceEntryName(view.getId()).replace("_", "");
                    // recyclerViewInMaking is the one field whose name differs from its id, so it
                    // is compared as rvImageList.
                    String name = field.getName().equals("recyclerViewInMaking") ? "rvImageList" : field.getName();
                    assertEquals(field.getName(), name.toLowerCase(), id.toLowerCase());
                }
            }
        }
    }
}

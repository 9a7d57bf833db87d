/*
 * Inflates activity_add_paragraph through DataBindingUtil. It checks that the binding exposes the
 * layout's root and views, leads from the root back to itself, and holds its bindings as pending
 * until the main looper runs.
 */
package com.ixtarex.buenovela.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityAddParagraphBindingTest {

    @Test
    public void inflatedBindingHoldsTheLayoutsViewsAndRunsItsBindingsOnTheMainThread() {
        // DataBindingUtil finds bindings through the app's mapper, which the build takes in once
        // every binding class it names compiles.
        assumeTrue(mapperIsBuilt());
        // If the mapper class is missing, the assumption above skips the test rather than failing
        // it.
        ActivityAddParagraphBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_add_paragraph, null, false);

        View root = binding.getRoot();
        assertSame(root, binding.layoutRoot);
        assertSame(root.findViewById(R.id.edit_text), binding.editText);
        assertSame(root.findViewById(R.id.close_icon), binding.closeIcon);
        // The root's layout tag is cleared once mapped, and the root leads back to its binding.
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));

        // A newly inflated binding still has pending bindings. Running the UI thread's tasks,
        // delayed ones included, executes them and clears the flag.
        assertTrue(binding.hasPendingBindings());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertFalse(binding.hasPendingBindings());
    }

    private static boolean mapperIsBuilt() {
        try {
            // The mapper is looked up by name, so this test compiles whether or not the mapper was
            // generated.
            Class.forName("com.ixtarex.buenovela.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}

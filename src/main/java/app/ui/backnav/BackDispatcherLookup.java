/*
 * Finds the back-press dispatcher owner for the current composition by trying three sources in
 * order: the value read through localOwner, then an owner tagged on the composition's view or the
 * nearest ancestor view with that tag, then a context in the ContextWrapper chain that is itself
 * an owner. The first source that yields a non-null owner wins, and the later searches are
 * skipped. If all three fail, the method returns null.
 */
package app.ui.backnav;

import app.lambda.p0_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.OnBackPressedDispatcherOwner;

import com.evvetec.app.R;

import app.compat.l_2;

import app.compose.state.p_2;
import app.compose.state.z_2;

public abstract class BackDispatcherLookup {
    /**
     * Read first by currentDispatcher; a non-null value here skips both the view-tree search and
     * the context search.
     */
    public static final z_2 localOwner = new z_2(new p0_2(24));

    public static OnBackPressedDispatcherOwner currentDispatcher(p_2 composer) {
        OnBackPressedDispatcherOwner tagOwner;
        OnBackPressedDispatcherOwner owner = (OnBackPressedDispatcherOwner) composer.k(localOwner);
        Context context = null;
        if (owner != null) {
            composer.f0(1208423708);
        } else {
            composer.f0(1208426157);
            // Walk up the view tree looking for a tagged owner.
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            Object tag = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
            OnBackPressedDispatcherOwner parentOwner = null;
            if (tag instanceof OnBackPressedDispatcherOwner) {
                tagOwner = (OnBackPressedDispatcherOwner) tag;
            } else {
                tagOwner = null;
            }
            // An owner tagged on the view itself ends the search before any ancestor is looked at.
            if (tagOwner != null) {
                owner = tagOwner;
            } else {
                while (true) {
                    ViewParent parent = l_2.I(view);
                    // The walk ends at the first parent that is not a View, and null counts as not
                    // a View, so a detached view stops at once and leaves owner null.
                    if (!(parent instanceof View)) {
                        break;
                    }
                    View parentView = (View) parent;
                    Object parentTag = parentView.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
                    if (parentTag instanceof OnBackPressedDispatcherOwner) {
                        parentOwner = (OnBackPressedDispatcherOwner) parentTag;
                    }
                    // parentOwner is only assigned when a tag matches, and the loop breaks
                    // straight after, so a stale value never carries over to the next ancestor.
                    if (parentOwner != null) {
                        owner = parentOwner;
                        break;
                    }
                    view = parentView;
                }
            }
        }
        composer.r(false);
        if (owner == null) {
            composer.f0(1208428160);
            // Fall back to the nearest context that is an owner.
            Context baseContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            while (true) {
                // Each context is tested as a ContextWrapper before it is tested as an owner, so
                // an owner context that is not a ContextWrapper is never returned.
                if (!(baseContext instanceof ContextWrapper)) {
                    break;
                }
                if (baseContext instanceof OnBackPressedDispatcherOwner) {
                    context = baseContext;
                    break;
                }
                baseContext = ((ContextWrapper) baseContext).getBaseContext();
            }
            // context stays null when no wrapper in the chain is an owner, so the method then
            // returns null.
            owner = (OnBackPressedDispatcherOwner) context;
            composer.r(false);
        } else {
            composer.f0(1208423789);
            composer.r(false);
        }
        return owner;
    }
}

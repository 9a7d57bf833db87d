/*
 * Binding for the view_guide layout that exposes eight views as final fields. These are four text
 * views, three RelativeLayout containers including reJump, and guideSelectGril and guideSelectMan
 * with their tvWoman and tvMan labels. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.view_guide to ViewDataBinding, which constructs the concrete subclass. The subclass
 * maps the layout's top-level views and passes the eight views to the constructor in declared
 * order.
 */
package com.ixtarex.buenovela.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.R;

@SuppressWarnings("WeakerAccess")
public abstract class ViewGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chooseYour;
    /**
     * guideSelectGril is a container rather than a label, and its text is the separate tvWoman
     * field.
     */
    @NonNull
    public final android.widget.RelativeLayout guideSelectGril;
    @NonNull
    public final android.widget.RelativeLayout guideSelectMan;
    /**
     * In the subclass reJump is slot 0, the same view passed as the binding's root.
     */
    @NonNull
    public final android.widget.RelativeLayout reJump;
    @NonNull
    public final android.widget.TextView tvJump;
    @NonNull
    public final android.widget.TextView tvMan;
    @NonNull
    public final android.widget.TextView tvWoman;
    @NonNull
    public final android.widget.TextView youCanAlsoChooseLater;

    /**
     * The eight views are positional, so their order here must match the subclass's super call
     * exactly.
     */
    public ViewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chooseYour
        , android.widget.RelativeLayout guideSelectGril
        , android.widget.RelativeLayout guideSelectMan
        , android.widget.RelativeLayout reJump
        , android.widget.TextView tvJump
        , android.widget.TextView tvMan
        , android.widget.TextView tvWoman
        , android.widget.TextView youCanAlsoChooseLater
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooseYour = chooseYour;
        this.guideSelectGril = guideSelectGril;
        this.guideSelectMan = guideSelectMan;
        this.reJump = reJump;
        this.tvJump = tvJump;
        this.tvMan = tvMan;
        this.tvWoman = tvWoman;
        this.youCanAlsoChooseLater = youCanAlsoChooseLater;
    }

    @NonNull
    public static ViewGuideBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from view_guide, because that is the layout id used for the lookup.
     */
    public static ViewGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGuideBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable android.view.ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // ViewDataBinding picks the subclass for this layout id and returns it typed as this
        // class.
        return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewGuideBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                           @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the guide view is returned detached.
        return ViewDataBinding.<ViewGuideBinding>inflateInternal(inflater, R.layout.view_guide, null, false, component);
    }

    @Deprecated
    public static ViewGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns ViewDataBinding, so the result is cast.
        return (ViewGuideBinding)bind(component, view, R.layout.view_guide);
    }
}

/*
 * Each nested final class is its own key type whose generic argument fixes the default that
 * ValueResolver.resolve accepts and the type it returns; thirteen keys carry Float, two carry
 * CommentCallback and one carries a list of CueSerializer.
 */
package app.ui.spec;

import comment.CommentCallback;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Typed keys for values looked up through {@link ValueResolver}; each subtype has one shared instance.
 */
@StabilityInferred(parameters=0)
public abstract class ParamSpec<T>  {

    /**
     * The Float keys share a value type and differ only by class, so passing the wrong Float key
     * still type-checks.
     */
    @StabilityInferred(parameters=0)
    public static final class FloatSpecB extends ParamSpec<Float> {
        /**
         * Built when FloatSpecB is first initialized and reused by every caller that names
         * FloatSpecB.INSTANCE.
         */
        @NotNull
        public static final FloatSpecB INSTANCE = new FloatSpecB();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecI extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecI INSTANCE = new FloatSpecI();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecD extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecD INSTANCE = new FloatSpecD();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecH extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecH INSTANCE = new FloatSpecH();
    }

    /**
     * Its CommentCallback is comment.CommentCallback, a different import from the
     * callback.CommentCallback that InputState uses.
     */
    @StabilityInferred(parameters=0)
    public static final class CommentCallbackSpec extends ParamSpec<CommentCallback> {
        @NotNull
        public static final CommentCallbackSpec INSTANCE = new CommentCallbackSpec();

    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecE extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecE INSTANCE = new FloatSpecE();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecK extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecK INSTANCE = new FloatSpecK();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecL extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecL INSTANCE = new FloatSpecL();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecC extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecC INSTANCE = new FloatSpecC();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecF extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecF INSTANCE = new FloatSpecF();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecJ extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecJ INSTANCE = new FloatSpecJ();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecM extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecM INSTANCE = new FloatSpecM();
    }

    /**
     * Despite the name, T is a list of CueSerializer or its subtypes, so resolve accepts and
     * returns that list, not floats.
     */
    @StabilityInferred(parameters=0)
    public static final class FloatListSpec extends ParamSpec<List<? extends CueSerializer>> {
        /**
         * The wildcard lets a default typed as a List of any CueSerializer subtype be passed.
         */
        @NotNull
        public static final FloatListSpec INSTANCE = new FloatListSpec();
    }

    /**
     * FloatSpecA and FloatSpecG follow the list key but are ordinary Float keys like FloatSpecB.
     */
    @StabilityInferred(parameters=0)
    public static final class FloatSpecA extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecA INSTANCE = new FloatSpecA();
    }

    @StabilityInferred(parameters=0)
    public static final class FloatSpecG extends ParamSpec<Float> {
        @NotNull
        public static final FloatSpecG INSTANCE = new FloatSpecG();

    }

    /**
     * A second CommentCallback key, a class distinct from CommentCallbackSpec although both share
     * the same value type.
     */
    @StabilityInferred(parameters=0)
    public static final class ForSpecB extends ParamSpec<CommentCallback> {
        @NotNull
        public static final ForSpecB INSTANCE = new ForSpecB();

    }
}

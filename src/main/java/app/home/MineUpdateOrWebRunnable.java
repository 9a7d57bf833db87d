package app.home;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.web.WebManager;

import app.dialog.RatingDialog;

/**
 * Runs one of two deferred actions, chosen by type:
 * shows the "updata" dialog for a HomeMineFragment, or runs a WebManager action.
 */
public final class MineUpdateOrWebRunnable implements Runnable {
    public final int type; // 0=HomeMineFragment dialog, anything else=WebManager action
    public final Object target;

    /**
     * Argument order is target, then type. The target's runtime class must match type, or the cast
     * in run() throws ClassCastException.
     */
    public MineUpdateOrWebRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                // getActivity() is cast without a null check, so this must run while the fragment
                // is attached.
                HomeMineFragment fragment = (HomeMineFragment) target;
                new RatingDialog((BaseActivity) fragment.getActivity(), "updata").show();
                break;
            default:
                WebManager.invokeToSubscribe((WebManager) target);
                break;
        }
    }
}

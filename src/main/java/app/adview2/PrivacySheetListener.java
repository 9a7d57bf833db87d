/*
 * Callbacks an ad phase reports to its listener: reward, load, error, close, dismiss, user action
 * and privacy sheet parameters.
 */
package app.adview2;

import androidx.annotation.NonNull;

import ad.render.RewardedCallback;
import io.bidmachine.rendering.model.PrivacySheetParams;

public interface PrivacySheetListener {

    void onRewarded(@NonNull RewardedCallback callback);

    void onLoad();

    void onError();

    void onClose();

    void onDismiss();

    void onAction();

    void onParams(@NonNull PrivacySheetParams privacySheetParams);
}

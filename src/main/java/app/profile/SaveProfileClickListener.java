/*
 * Save handler for the edit profile form. It trims the about, name and email fields, checks the
 * name and then the email in order, and shows a toast for the first failure. A valid form with a
 * chosen image file goes through the avatar upload chain; without one, the text fields alone are
 * sent to updateUserInfo.
 */
package app.profile;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityEditProfileBinding;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import app.util4.ClickThrottle;
import app.util4.CommonUtils2;

import app.viewmodel.AvatarUploadCallback;
import app.viewmodel.BitmapCacheWriter;
import app.viewmodel.ProfileUpdateViewModel;


import toast.ToastUtils;

public final class SaveProfileClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public SaveProfileClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

  @Override
  public final void onClick(View view) {
    int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
    EditProfileActivity editActivity = this.activity;
    editActivity.getClass();
    // A fast repeat click is tracked and ignored before any field is read.
    if (ClickThrottle.isFastClick()) {
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
      return;
    }
    String about = ((ActivityEditProfileBinding) editActivity.binding).editYouself.getText().toString().trim();
    String name = ((ActivityEditProfileBinding) editActivity.binding).editName.getText().toString().trim();
    String email = ((ActivityEditProfileBinding) editActivity.binding).emailAddress.getText().toString().trim();
    if (TextUtils.isEmpty(name) || name.length() == 0) {
      ToastUtils.showMessage(editActivity.getString(2131953056));
    } else if (name.length() <= 0 || name.length() >= 3) {
      if (TextUtils.isEmpty(email)) {
        ToastUtils.showMessage(editActivity.getString(2131952866));
      } else if (!CommonUtils2.isValidEmail(email)) {
        ToastUtils.showMessage(editActivity.getString(2131952867));
      } else if (!TextUtils.isEmpty(editActivity.filePath)) {
        editActivity.showLoading();
        ProfileUpdateViewModel viewModel = (ProfileUpdateViewModel) editActivity.viewModel;
        File file = new File(editActivity.filePath);
        viewModel.pendingNickname = name;
        viewModel.pendingAbout = about;
        viewModel.pendingEmail = email;
        BitmapCacheWriter writer = new BitmapCacheWriter(viewModel, file);
        SingleCreate singleCreate = new SingleCreate(writer);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // The BitmapCacheWriter work runs on an io thread, and its result is observed on the main
        // thread and delivered to AvatarUploadCallback.
        new SingleObserveOn(singleCreate, scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(new AvatarUploadCallback(viewModel));
      } else if (TextUtils.isEmpty(about) && TextUtils.isEmpty(name)) {
        editActivity.finish();
      } else {
        editActivity.showLoading();
        ProfileUpdateViewModel viewModel = (ProfileUpdateViewModel) editActivity.viewModel;
        // Without an image file, only the three text fields go to updateUserInfo.
        viewModel.updateUserInfo(about, name, email);
      }
    } else {
      ToastUtils.showMessage(editActivity.getString(2131953057));
    }
    // Every validation and save path reaches this tracking call; only the fast-click exit tracks
    // earlier and returns.
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}

/*
 * Saves profile edits in two steps. First an avatar file is compressed on the io scheduler and
 * uploaded as a multipart form. Then the nickname, gender and signature are sent in a separate
 * update. saveProfile keeps the text values in fields because they are sent only after the
 * asynchronous compression and upload finish. The text update runs whether compression or upload
 * succeeded or failed. The avatar result reaches the screen through userInfo, and the text
 * update's outcome through the finish live data.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.model.UpdateUserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.net.RequestService;
import com.ixtarex.buenovela.utils.CompressHelper;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileViewModel extends BaseViewModel {
    public MutableLiveData<UpdateUserInfo> userInfo = new MutableLiveData<>();
    /**
     * Pending text values set by saveProfile and read once the avatar step ends. A successful
     * update clears nickname and gender.
     */
    private String gender;
    private String nickname;
    private String signature;

    public EditProfileViewModel(@NonNull Application application) {
        super(application);
    }

    public void compressAvatar(final File file) {
        // subscribeOn moves compression onto the io scheduler, and observeOn delivers the result
        // on the main thread, which setValue on userInfo requires.
        Single.create((SingleOnSubscribe<File>) emitter -> emitter
                .onSuccess(CompressHelper.getDefault(getApplication()).compress(file)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(File compressedFile) {
                        uploadAvatar(compressedFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed compression skips the upload: userInfo is cleared and the text
                        // fields are still sent.
                        userInfo.setValue(null);
                        updateProfile(nickname, gender, signature);
                    }
                });
    }

    public void updateProfile(String name, String gender, String signature) {
        // When both name and gender are empty nothing is sent, even if signature has text, and the
        // edit is reported as finished successfully.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(gender)) {
            setFinishLiveData(true);
            return;
        }
        RequestApiLib.getInstance().updateUserInfo(name, gender, signature, new BaseObserver<UpdateUserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(UpdateUserInfo reqUserInfo) {
                setFinishLiveData(true);
                nickname = null;
                // The qualified name is needed to reach the field, because the gender parameter
                // shadows it. Signature is left as it was.
                EditProfileViewModel.this.gender = null;
            }

            @Override
            public void onFailure(int code, String msg) {
                setFinishLiveData(false);
            }
        });
    }

    public void saveProfile(File file, String gender, String nickname, String motto) {
        this.gender = gender;
        this.nickname = nickname;
        this.signature = motto;
        compressAvatar(file);
    }

    private void uploadAvatar(File file) {
        RequestApi api = HttpGlobal.getApi().novelApp();
        // The file is sent in a form part named avatarFile with its own file name, and applyRetry
        // wraps the call before it is subscribed.
        api.applyRetry(api.create(RequestService.class)
                        .uploadAvatar(MultipartBody.Part.createFormData("avatarFile",
                                file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file)))
                )
                .subscribe(new BaseObserver<UpdateUserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxManager.add(d);
                    }

                    @Override
                    public void onSuccess(UpdateUserInfo reqUserInfo) {
                        // Both outcomes send the text update next, so a failed upload still saves
                        // the other fields. userInfo carries the new info on success and null on
                        // failure.
                        updateProfile(nickname, gender, signature);
                        userInfo.setValue(reqUserInfo);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        updateProfile(nickname, gender, signature);
                        userInfo.setValue(null);
                        ErrorUtils.errorToast(code, msg, "upload profile picture failure");
                    }
                });
    }
}

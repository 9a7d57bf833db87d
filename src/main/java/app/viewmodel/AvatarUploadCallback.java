/*
 * Takes the File produced by a Single and uploads it as the multipart part avatarFile, passing the
 * response to an UploadProfileObserver for the same ProfileUpdateViewModel. If producing the file
 * fails, the upload is skipped and the pending text fields are submitted on their own.
 */
package app.viewmodel;

import app.chapter.ApiClientFactory;
import com.ixtarex.buenovela.AppContext;
import in.ApiClient;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.network.NovelApiService;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;

public final class AvatarUploadCallback implements SingleObserver {
    public final ProfileUpdateViewModel owner;

    public AvatarUploadCallback(ProfileUpdateViewModel owner) {
        this.owner = owner;
    }

    /**
     * updateResult is reset to null before updateUserInfo is called with the pending about,
     * nickname and email values.
     */
    @Override public final void onError(Throwable th) {
        ProfileUpdateViewModel profileUpdateViewModel = this.owner;
        profileUpdateViewModel.updateResult.setValue(null);
        profileUpdateViewModel.updateUserInfo(profileUpdateViewModel.pendingAbout, profileUpdateViewModel.pendingNickname, profileUpdateViewModel.pendingEmail);
    }

    @Override public final void onSubscribe(Disposable disposable) {
    }

    @Override public final void onSuccess(Object obj) {
        File file = (File) obj;
        ProfileUpdateViewModel profileUpdateViewModel = this.owner;
        profileUpdateViewModel.getClass();
        AppContext appContext = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.initApiClient();
        // The whole file is the part body, sent with media type multipart/form-data and with the
        // file's own name as the filename.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        String name = file.getName();
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("avatarFile", name, body);
        apiClient.apply(apiClient.retrofit.create(NovelApiService.class).uploadAvatar(part))
                .subscribe(new UploadProfileObserver(profileUpdateViewModel));
    }
}

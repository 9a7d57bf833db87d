package recharge;

import com.lib.http.model.BaseEntity;

import io.reactivex.disposables.Disposable;
import observer.FileObserver;
import app.util2.PayLog;

/**
 * Turns a BaseEntity response into onSuccess or onFailure, so subclasses get one of the two per
 * response.
 */
public abstract class BaseObserver<T> implements FileObserver {
    //请求成功时的数据
    public abstract void onSuccess(T t);
    //请求失败的错误码和错误信息
    public abstract void onFailure(int code, String msg);

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        // Unchecked cast: the stream must emit BaseEntity<T>, or this throws ClassCastException.
        BaseEntity<T> value = (BaseEntity<T>) o;
        if (PayLog.enabled) PayLog.debug("BaseObserver  onNext:"+value.toString());
        if (value.isSuccess()) {//请求成功
            onSuccess(value.getData());
        } else {
            onFailure(value.getStatus(),value.getMsg());
            if (PayLog.enabled) PayLog.debug("BaseObserver  onError:"+"code" + value.getStatus() + ";msg:" + value.getMsg());
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (PayLog.enabled) PayLog.debug("BaseObserver  error:"+e.toString());
            // Transport errors use code -1, and the message may be null when the throwable carries
            // none.
            onFailure(-1, e.getMessage());
    }

    @Override
    public final void onComplete() {
        if (PayLog.enabled) PayLog.debug("BaseObserver  onComplete");
    }
}

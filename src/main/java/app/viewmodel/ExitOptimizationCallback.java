/*
 * Turns the result of a writer-book request into a map posted to the view model's paramsLiveData,
 * where "type" tells observers what happened. On success, a requestType of 1 posts type 1 with id
 * and language, and any other requestType posts type 2 with the returned splitBookId. Failure
 * codes 5500, 6000 and 6001 each post their own type, and any other code posts an empty map.
 */
package app.viewmodel;

import java.util.HashMap;

import com.ixtarex.buenovela.net.BaseObserver;

public final class ExitOptimizationCallback extends BaseObserver {
    public final WriterBookViewModel viewModel;
    /**
     * Only the value 1 is checked; every other value reads splitBookId from the response.
     */
    public final int requestType;
    public final String id;
    public final String language;

    public ExitOptimizationCallback(WriterBookViewModel viewModel, int requestType, String id, String language) {
        this.viewModel = viewModel;
        this.requestType = requestType;
        this.id = id;
        this.language = language;
    }

    @Override
    public final void onFailureWithData(int code, String msg, Object data) {
        // LiveData.setValue must run on the main thread, so these callbacks are expected to be
        // delivered there.
        HashMap result = (HashMap) data;
        WriterBookViewModel v = viewModel;
        if (code == 5500) {
            HashMap params = new HashMap();
            params.put("type", 5500);
            v.paramsLiveData.setValue(params);
        } else if (code != 6000) {
            if (code != 6001) {
                v.paramsLiveData.setValue(new HashMap());
            } else {
                HashMap params = new HashMap();
                params.put("type", Integer.valueOf(code));
                params.put("id", id);
                params.put("language", language);
                String exitTime = "";
                try {
                    // If data is null or the value is not a String, the exception is printed and
                    // exit_time stays an empty string.
                    exitTime = ((String) result.get("exitChapterOptimizationTime"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.put("exit_time", exitTime);
                v.paramsLiveData.setValue(params);
            }
        } else {
            HashMap params = new HashMap();
            params.put("type", 6000);
            v.paramsLiveData.setValue(params);
        }
    }

    @Override
    public final void onNetSuccess(Object data) {
        HashMap result = (HashMap) data;
        WriterBookViewModel v = viewModel;
        if (requestType == 1) {
            HashMap params = new HashMap();
            params.put("type", 1);
            params.put("id", id);
            params.put("language", language);
            v.paramsLiveData.setValue(params);
        } else if (result != null) {
            try {
                // A non-String splitBookId throws ClassCastException here, and the catch posts an
                // empty map instead.
                String splitBookId = (String) result.get("splitBookId");
                HashMap params = new HashMap();
                params.put("type", 2);
                params.put("id", splitBookId);
                v.paramsLiveData.setValue(params);
            } catch (Exception e) {
                v.paramsLiveData.setValue(new HashMap());
            }
        } else {
            v.paramsLiveData.setValue(new HashMap());
        }
    }

    @Override
    public final void onNetError(int code, String msg) {

    }
}

package app.viewmodel;

import java.util.HashMap;

import com.ixtarex.buenovela.net.BaseObserver;

public final class ExitOptimizationCallback extends BaseObserver {
    public final WriterBookViewModel viewModel;
    public final int requestType;
    public final String id;
    public final String language;

    public ExitOptimizationCallback(WriterBookViewModel v, int i, String str, String str2) {
        this.viewModel = v;
        this.requestType = i;
        this.id = str;
        this.language = str2;
    }

    /**
     * 5500 and 6000 post only their type, 6001 adds id, language and exit time, and any other code
     * posts an empty map.
     */
    @Override
    public final void onFailureWithData(int i, String msg, Object obj) {
        HashMap hashMap = (HashMap) obj;
        WriterBookViewModel v = viewModel;
        if (i == 5500) {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("type", 5500);
            v.paramsLiveData.setValue(hashMap2);
        } else if (i != 6000) {
            if (i != 6001) {
                v.paramsLiveData.setValue(new HashMap());
            } else {
                HashMap hashMap2 = new HashMap();
                hashMap2.put("type", Integer.valueOf(i));
                hashMap2.put("id", id);
                hashMap2.put("language", language);
                // Stays "" if the lookup throws, as with a null map or a non-String value; a
                // missing key gives null.
                String str = "";
                try {
                    str = ((String) hashMap.get("exitChapterOptimizationTime"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                hashMap2.put("exit_time", str);
                v.paramsLiveData.setValue(hashMap2);
            }
        } else {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("type", 6000);
            v.paramsLiveData.setValue(hashMap2);
        }
    }

    @Override
    public final void onNetSuccess(Object obj) {
        HashMap hashMap = (HashMap) obj;
        WriterBookViewModel v = viewModel;
        // Type 1 ignores the body. Other types post type 2 with "splitBookId", or an empty map
        // when the body is null or the cast fails.
        if (requestType == 1) {
            HashMap hashMap2 = new HashMap();
            hashMap2.put("type", 1);
            hashMap2.put("id", id);
            hashMap2.put("language", language);
            v.paramsLiveData.setValue(hashMap2);
        } else if (hashMap != null) {
            try {
                String str = (String) hashMap.get("splitBookId");
                HashMap hashMap2 = new HashMap();
                hashMap2.put("type", 2);
                hashMap2.put("id", str);
                v.paramsLiveData.setValue(hashMap2);
            } catch (Exception e) {
                v.paramsLiveData.setValue(new HashMap());
            }
        } else {
            v.paramsLiveData.setValue(new HashMap());
        }
    }

    @Override
    public final void onNetError(int i, String str) {

    }
}

package com.moloco.sdk.internal.unity_bridge.internal;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.reader.ReaderEndLinkView;

import reader.xo.model.BlockInfo;
import readerlistener.ReaderListener;

/**
 * The reading screen's work for a bound block, run on the main thread. Kind 1, the one
 * ReaderActivity posts for a "LINK_" block: the chapter-end link view (got from the listener) is
 * shown again when the link it holds belongs to the block's chapter; ReaderActivity hides it
 * whenever another chapter opens.
 */
public final class po_2 implements Runnable {

    public final int kind;
    public final ReaderListener listener;
    public final BlockInfo blockInfo;

    public po_2(int kind, ReaderListener listener, BlockInfo blockInfo) {
        this.kind = kind;
        this.listener = listener;
        this.blockInfo = blockInfo;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        View view = listener.getBlockView(blockInfo, 0);
        if (!(view instanceof ReaderEndLinkView)) {
            return;
        }
        ReaderEndLinkView linkView = (ReaderEndLinkView) view;
        String cid = ReaderActivity.extractIdFromBlockId(null, blockInfo.id);
        if (linkView.chapterLink != null && TextUtils.equals(linkView.chapterLink.getCid(), cid)) {
            linkView.setVisibility(View.VISIBLE);
        }
    }
}

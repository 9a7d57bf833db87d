package subtitle;

import android.app.Activity;
import android.view.View;

import app.callback3.RxBus;

import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.google.common.collect.ImmutableList;

import app.util4.EventMessage;

import functions.Supplier;

import io.bidmachine.NetworkAdUnit;

import strings.TextConcat;

import util.Consumer;

/**
 * Shared callback target: adds cues to a list builder, builds the banner load error message and
 * closes the chapter list when the title is clicked.
 */
public final class BannerErrorHandler implements Consumer, Supplier, TitleCommonView.OnTitleClickListener {
	/**
	 * Each callback casts this differently: an ImmutableList.Builder for accept, a NetworkAdUnit
	 * for get, a WriterChapterListActivity for onClick. Any other type throws ClassCastException.
	 */
	public final Object target;

	public BannerErrorHandler(Object obj) {
		this.target = obj;
	}

    @Override
	public final void accept(Object obj) {
		((ImmutableList.Builder) this.target).add((CuesWithTiming) obj);
    }

	@Override
	public final Object get() {
		// The ad unit id is put in the message so the failed unit can be told apart.
		return TextConcat.join("Fail to load banner (Can't find reserved ad by network ad unit id - ", ((NetworkAdUnit) this.target).getId(), ")");
	}

	@Override
	public final void onClick(View view) {
		int i = WriterChapterListActivity.REQUEST_CODE;
		Activity activity = (WriterChapterListActivity) this.target;
		// A null target throws NullPointerException here, before any event is posted.
		activity.getClass();
		RxBus.InstanceHolder.bus.post(new EventMessage(10081));
		activity.finish();
	}
}

/*
 * Holds the participation block, a vertical LinearLayout that inflates its layout through data
 * binding and starts with the book tips image hidden.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWriterParticipateLayoutBinding;
import com.ixtarex.buenovela.model.WriterActivitiesItemInfo;
import com.ixtarex.buenovela.model.WriterActivityInfoNew;

import java.util.ArrayList;


public class ParticipateView extends LinearLayout {

    public final ViewWriterParticipateLayoutBinding binding;
    /**
     * items, titles and selectedItems are final, so they can only be changed in place and never
     * replaced.
     */
    public final ArrayList<ParticipateItemView> items = new ArrayList<>();
    public int count = 0;
    public final ArrayList<WriterActivitiesItemInfo> titles = new ArrayList<>();
    public final ArrayList<WriterActivitiesItemInfo> selectedItems = new ArrayList<>();
    public Context context;

    /**
     * Only this constructor assigns the context field, and it does so after the chained
     * constructors have already inflated the layout.
     */
    public ParticipateView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ParticipateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticipateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_participate_layout, this, true);
        // The image is set to GONE rather than INVISIBLE, so it takes no room in the layout.
        binding.imgBookTips.setVisibility(GONE);
    }


    public void setOnParticipateViewListener(OnParticipateViewListener listener) {

    }

    /**
     * Callback for a tapped entry. It receives a position and a WriterActivityInfoNew.
     */
    public interface OnParticipateViewListener {
        void onParticipateItemOnClickListener(int position, WriterActivityInfoNew writerActivityInfoNew);
    }
}

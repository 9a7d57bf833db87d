/*
 * Shows a book author's avatar and pen name in the reader's note header. Each constructor inflates
 * and themes the view, then gives the avatar a NoteTopClickListener built around this view.
 * setBookId looks up the book in the local database, stores its authorId, and fills the name and
 * avatar. A book that is not found leaves everything unchanged.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteTopBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import reader.listeners.NoteTopClickListener;

import app.adapter.RequestOptionsHelper;

import app.util4.TextStyler;
import app.util4.ImageLoader2;

import reader.xo.model.ReaderConfig;

/**
 * 想法-头像，昵称
 */
public class ReaderNoteTopView extends LinearLayout {

    public LayoutReaderNoteTopBinding binding;
    /**
     * Stays empty until setBookId finds the book in the database.
     */
    public String authorId = "";

    public ReaderNoteTopView(Context context) {
        super(context);
        initView();

        // Set after initView so that binding exists.
        binding.mineAvatar.setOnClickListener(new NoteTopClickListener(this));
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

        binding.mineAvatar.setOnClickListener(new NoteTopClickListener(this));
    }

    public ReaderNoteTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

        binding.mineAvatar.setOnClickListener(new NoteTopClickListener(this));
    }

    /**
     * 设置书籍信息
     */
    public final void setBookId(String bookId) {
        // 从数据库获取 Book 对象
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        // An unknown id keeps the values from any earlier call, including authorId.
        if (book == null) {
            // 如果 Book 对象为空，直接返回
            return;
        }

        // 获取作者头像和笔名
        String authorAvatar = book.authorAvatar;
        String pseudonym = book.pseudonym;
        // Set before the views are filled, so it is already updated when the listener reads it.
        authorId = book.authorId;

        // A negative skew slants the glyphs rightward like italics. Setting it again on repeat
        // calls changes nothing.
        binding.name.getPaint().setTextSkewX(-0.2f);
        // An empty pen name leaves the previous text in place.
        TextStyler.setTextIfNotEmpty(binding.name, pseudonym);
        // Load author avatar using Glide
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyDefaults(new RequestOptions()))
                .placeholder(R.mipmap.icon51)
                .error(R.mipmap.icon51);

        ImageLoader2.getLoader(getContext())
                .load(authorAvatar, binding.mineAvatar, options);

    }

    /**
     * Night mode uses white_50. Day styles 1 and 2 use black_50 and black_40, and any other style
     * uses black_75. Calling it again after a theme change recolours the name.
     */
    public final void applyTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.name.setTextColor(getResources().getColor(R.color.white_50));
        } else {
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            switch (colorStyle) {
                case 1:
                    binding.name.setTextColor(getResources().getColor(R.color.black_50));
                    break;
                case 2:
                    binding.name.setTextColor(getResources().getColor(R.color.black_40));
                    break;
                default:
                    binding.name.setTextColor(getResources().getColor(R.color.black_75));
                    break;
            }
        }
    }

    public final void initView() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Attached to this view, and created before applyTheme, which reads binding.name.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_note_top, this, true);
        applyTheme();
    }

}

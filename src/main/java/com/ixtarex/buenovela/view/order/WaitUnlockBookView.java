/*
 * A list row for the wait-to-unlock screen, with two modes chosen by which bind method runs.
 * bindWaitBook shows the countdown layout for a book still waiting and starts a CountDownTimer
 * whose ticks setTimeValue writes to tvDesc. bindUnlockBook shows the unlocked-book layout
 * instead. Both pick title, divider and background drawables from their position and size
 * arguments, log a show event ("1") on bind and a click event ("2") when the row opens the reader,
 * and forward taps on imgTips to the given TipsClickListener.
 */
package com.ixtarex.buenovela.view.order;

import android.content.Context;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ItemWaitUnlockBookBinding;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.NewUnlockWaitBookInfo;
import com.ixtarex.buenovela.model.NewWaitBookInfo;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.LanguageUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import app.callback3.RxBus;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class WaitUnlockBookView extends FrameLayout {

    /**
     * Set by initBinding in every constructor; both bind methods and setTimeValue rely on it being
     * non-null.
     */
    public ItemWaitUnlockBookBinding binding;
    /**
     * Holds at most one live timer per view, because startCountDown cancels the previous one
     * before creating another.
     */
    public CountDownTimer countDownTimer;
    /**
     * Holds the listener from the latest bind call; startCountDown reads it to report each new
     * timer.
     */
    public TipsClickListener tipsListener;

    /**
     * onTipsClick receives imgTips' on-screen rectangle; onCountdownReady receives tvDesc's hash
     * code as a key together with the timer just started.
     */
    public interface TipsClickListener {
        void onTipsClick(Rect rect);
        void onCountdownReady(int hashCode, CountDownTimer countDownTimer);
    }

    public WaitUnlockBookView(@NonNull Context context) {
        super(context);
        initBinding();
        initListeners();
    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        initListeners();
    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        initListeners();
    }

    //  binding
    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wait_unlock_book, this, true);
    }

    public final void initListeners() {
    }

    /**
     * Only type, requestId, book id, book name and chapter id vary between calls; the other
     * arguments are fixed for this page, and the date is taken from TimeUtils at call time.
     */
    public final void trackEvent(String type, String requestId, String bookId, String bookName, String chapterId) {
        BnLog.getInstance().logEvent(
                "ddjsy",
                type,
                "ddjsy",
                "WaiteUnlockPage",
                "0",
                requestId,
                "WaitForFree",
                "0",
                bookId,
                bookName,
                "0",
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                "",
                chapterId,
                "",
                "",
                "",
                "",
                "",
                "");
    }

    /**
     * Used for a book still counting down. For position above 0, imgTopView is hidden; a titled
     * row gets the bottom drawable when topSize is 1 and the centre one otherwise, and an untitled
     * row gets the bottom drawable only when isBottomShow is false. At position 0, a titled row
     * uses top_bg2 when topSize is 1, else top_bg, and shows imgTopView.
     */
    public void bindWaitBook(NewWaitBookInfo bookInfo, boolean isTitleShow, boolean isBottomShow, int topSize, int position, TipsClickListener listener) {
        this.tipsListener = listener;
        binding.rootLayout.setVisibility(View.GONE);
        trackEvent("1", "ddjsdjs", bookInfo.getBookId(), bookInfo.getBookName(), bookInfo.getChapterId() + "");
        //click
        binding.rootCountdownLayout.setVisibility(VISIBLE);
        binding.imgBottomLine2.setVisibility(GONE);
        binding.rootCountdownLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's context must be a BaseActivity, or this cast throws when the row is
                // tapped.
                JumpPageUtils.openReader((BaseActivity) getContext(), bookInfo.getBookId(), true, "");
                trackEvent("2", "ddjsdjs", bookInfo.getBookId(), bookInfo.getBookName(), bookInfo.getChapterId() + "");
            }
        });
        if (isTitleShow) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.titleLayout.getLayoutParams();
            // The first row (position 0) sits flush with no top margin; later titled rows get the
            // dp_15 gap.
            if (position > 0) {
                layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_15);
            } else {
                layoutParams.topMargin = 0;
            }
            binding.titleLayout.setLayoutParams(layoutParams);
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.imgLine.setVisibility(View.VISIBLE);
            if (isBottomShow) {
                binding.imgBottomLine.setVisibility(View.VISIBLE);
            } else {
                binding.imgBottomLine.setVisibility(View.GONE);
            }
        } else {
            binding.titleLayout.setVisibility(View.GONE);
            binding.imgLine.setVisibility(View.GONE);
            if (isBottomShow) {
                binding.imgBottomLine.setVisibility(View.VISIBLE);
            } else {
                binding.imgBottomLine.setVisibility(View.GONE);
            }
        }
        if (position > 0) {
            binding.imgTopView.setVisibility(View.GONE);
            if (isTitleShow) {
                if (topSize == 1) {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_bottom_bg);
                } else {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                }
            } else {
                if (!isBottomShow) {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_bottom_bg);
                } else {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                }
            }
        } else {
            if (isTitleShow) {
                if (topSize == 1) {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_top_bg2);
                } else {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_top_bg);
                }
                binding.imgTopView.setVisibility(View.VISIBLE);
            } else {
                if (!isBottomShow) {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_bottom_bg);
                    binding.imgTopView.setVisibility(View.GONE);
                } else {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                    binding.imgTopView.setVisibility(View.GONE);
                }
            }
        }
        // Any language other than "en" gets the smaller title; the one-argument setTextSize reads
        // the value as sp.
        if (!LanguageUtils.getCurrentLanguage().equals("en")) {
            binding.tvTitle.setTextSize(11);
        } else {
            binding.tvTitle.setTextSize(14);
        }
        binding.tvTitle.setText(getResources().getString(R.string.str_chapters_to_be_unlocked_today));

        ImageLoaderUtils.with(getContext()).loadImage(bookInfo.getCover(), binding.image2);
        binding.bookName2.setText(bookInfo.getBookName());
        binding.chapterName2.setText(bookInfo.getChapterName());
        // An absolute expiry time takes priority; otherwise getWaitCountdown is treated as seconds
        // (90 gives 90,000 ms). An expiry already past gives a negative value, so no timer starts
        // and tvDesc shows 00:00:00.
        if (bookInfo.getWaitExpireTimestampApp() > 0) {
            startCountDown(bookInfo.getWaitExpireTimestampApp() - System.currentTimeMillis());
        } else {
            startCountDown(bookInfo.getWaitCountdown() * 1000L);
        }
        binding.imgTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rectangle is measured at tap time, and the callback is posted to run after
                // the current message. It uses the listener passed to this bind call, not the
                // field.
                Rect rect = new Rect();
                binding.imgTips.getGlobalVisibleRect(rect);
                binding.imgTips.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onTipsClick(rect);
                        }
                    }
                });
            }
        });
    }

    /**
     * currentTime is a remaining duration in milliseconds, not a clock time.
     */
    public void startCountDown(long currentTime) {
        // Cancelling first stops a timer from an earlier bind from writing into the same tvDesc
        // when the view is reused for another book.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (currentTime < 0) {
            setTimeValue(0);
            return;
        }
        // The displayed time is the timer's remaining time less 100 ms, so skipped ticks do not
        // leave it behind real time. The extra 1100 ms gives room for a final tick at zero. For example, 3000 ms shows
        // 00:00:03, 02, 01 and 00, then onFinish runs.
        countDownTimer = new CountDownTimer(currentTime + 1100, 1000L) {

            public long millis = currentTime;

            @Override
            public void onTick(long millisUntilFinished) {
                millis = millisUntilFinished - 100L;
                setTimeValue(millis);
            }

            @Override
            public void onFinish() {
                setTimeValue((long) 0);
                // Runs only for timers that reach their end; a timer cancelled by a later
                // startCountDown never posts this event.
                RxBus.getDefault().post(new BusEvent(10097));
                countDownTimer.cancel();
            }
        };
        countDownTimer.start();

        // CountdownTimer objects held by external
        if (tipsListener != null) {
            // Reported only after start(). The key is tvDesc's hashCode, which is the same on
            // every bind of this view because binding is created once.
            tipsListener.onCountdownReady(binding.tvDesc.hashCode(), countDownTimer);
        }
    }

    /**
     * Used for a book already unlocked. Tapping the row opens the reader at the given chapter id,
     * not just the book, and no countdown is started.
     */
    public void bindUnlockBook(NewUnlockWaitBookInfo bookInfo, boolean isTitleShow, boolean isBottomShow, int topSize, int bottomSize, int position, TipsClickListener listener) {
        this.tipsListener = listener;
        // Both bind methods set the visibility of rootLayout and rootCountdownLayout explicitly,
        // so a view reused across modes shows only the current one.
        binding.rootLayout.setVisibility(View.VISIBLE);
        trackEvent("1", "ddjsyjs", bookInfo.getBookId(), bookInfo.getBookName(), bookInfo.getChapterId() + "");
        binding.rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.openReader((BaseActivity) getContext(), bookInfo.getBookId(), bookInfo.getChapterId(), true, "");
                trackEvent("2", "ddjsyjs", bookInfo.getBookId(), bookInfo.getBookName(), bookInfo.getChapterId() + "");

            }
        });

        binding.rootCountdownLayout.setVisibility(View.GONE);
        if (isTitleShow) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            binding.imgLine.setVisibility(View.VISIBLE);
            // With isBottomShow set, the bottom divider shows only for position 1; otherwise it
            // shows whenever topSize is above 0. The titled and untitled branches apply the same
            // rule.
            if (isBottomShow) {
                if (position == 1) {
                    binding.imgBottomLine.setVisibility(View.VISIBLE);
                } else {
                    binding.imgBottomLine.setVisibility(View.GONE);
                }
            } else {
                if (topSize > 0) {
                    binding.imgBottomLine.setVisibility(View.VISIBLE);
                } else {
                    binding.imgBottomLine.setVisibility(View.GONE);
                }
            }

        } else {
            binding.titleLayout.setVisibility(View.GONE);
            binding.imgLine.setVisibility(View.GONE);
            if (isBottomShow) {
                if (position == 1) {
                    binding.imgBottomLine.setVisibility(View.VISIBLE);
                } else {
                    binding.imgBottomLine.setVisibility(View.GONE);
                }
            } else {
                if (topSize > 0) {
                    binding.imgBottomLine.setVisibility(View.VISIBLE);
                } else {
                    binding.imgBottomLine.setVisibility(View.GONE);
                }
            }
        }
        // With topSize above 0, only a titled row gets top_bg and imgTopView, and an untitled row
        // gets the centre drawable either way. With topSize 0, a titled row uses top_bg2 when
        // bottomSize is 1.
        if (topSize > 0) {
            if (isTitleShow) {
                binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_top_bg);
                binding.imgTopView.setVisibility(View.VISIBLE);
            } else {
                if (!isBottomShow) {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                    binding.imgTopView.setVisibility(View.GONE);
                } else {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                    binding.imgTopView.setVisibility(View.GONE);
                }
            }

        } else {
            if (isTitleShow) {
                if (bottomSize == 1) {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_top_bg2);
                } else {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_top_bg);
                }
                binding.imgTopView.setVisibility(View.VISIBLE);
            } else {
                if (!isBottomShow) {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_bottom_bg);
                    binding.imgTopView.setVisibility(View.GONE);
                } else {
                    binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                    binding.imgTopView.setVisibility(View.GONE);
                }
            }
        }

        binding.tvTitle.setText(getResources().getString(R.string.str_chapters_unlocked_today));

        ImageLoaderUtils.with(getContext()).loadImage(bookInfo.getCover(), binding.image);
        binding.bookName.setText(bookInfo.getBookName());
        binding.chapterName.setText(bookInfo.getChapterName());
        // This block runs after the divider rules above and can override them. An unread row
        // (isRead other than 1) shows tvNew and a highlighted background, hides imgLine and
        // imgBottomLine, and shows imgBottomLine2 except at position 1.
        if (bookInfo.getIsRead() == 1) {
            binding.tvNew.setVisibility(View.GONE);
            binding.imgBottomLine2.setVisibility(View.GONE);
            // For a read row, rootLayout gets the bottom drawable only when isBottomShow is false
            // and topSize is 0; otherwise it gets the centre drawable.
            if (isBottomShow) {
                binding.rootLayout.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
            } else {
                if (topSize > 0) {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                } else {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_unlock_item_bottom_bg);
                }
            }
        } else {
            binding.tvNew.setVisibility(View.VISIBLE);
            if (isBottomShow) {
                binding.rootLayout.setBackgroundResource(R.drawable.shape_unlock_item_select_bg1);
            } else {
                if (topSize > 0) {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_unlock_item_select_bg1);
                } else {
                    binding.rootLayout.setBackgroundResource(R.drawable.shape_unlock_item_select_bg2);
                }
            }

            binding.imgLine.setVisibility(View.GONE);
            binding.imgBottomLine.setVisibility(View.GONE);
            if (position == 1) {
                binding.imgBottomLine2.setVisibility(View.GONE);
            } else {
                binding.imgBottomLine2.setVisibility(View.VISIBLE);
            }
        }

        binding.imgTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Rect rect = new Rect();
                binding.imgTips.getGlobalVisibleRect(rect);
                binding.imgTips.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onTipsClick(rect);
                        }
                    }
                });
            }
        });
    }

    /**
     * Splits milliseconds into hours, minutes and seconds by truncating division, padding each
     * part to at least two digits, with hours not wrapped at 24. For example, 3,725,000 ms gives 1
     * hour, leaving 125,000 ms, which is 2 minutes and 5 seconds, shown as 01:02:05; 100 hours
     * shows as 100:00:00.
     */
    public void setTimeValue(long millis) {
        // Clamping to zero means any negative duration shows 00:00:00.
        if (millis <= 0) {
            millis = 0;
        }
        long hour = millis / (60 * 60 * 1000);
        millis = millis - hour * (60 * 60 * 1000);
        long min = millis / (60 * 1000);
        millis = millis - min * (60 * 1000);
        long sec = millis / 1000;
        NumberFormat formatter = new DecimalFormat("00");
        if (binding.tvDesc != null) {
            binding.tvDesc.setText(getResources().getString(R.string.str_time_to_unlock) + " " +
                    formatter.format(hour) + ":" + formatter.format(min) + ":" + formatter.format(sec));
        }
    }
}

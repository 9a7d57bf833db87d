/*
 * Receives BookOrderInfo events from RxBus and loads them into the unlock activity. It copies the
 * order's coins, bonus and prices onto the activity, resolves the action type, and then binds the
 * unlock view with unit type BOOK. After that, the sticky book_unlock event is removed.
 */
package ui.order.unlock;

import app.callback3.RxBus;

import com.ixtarex.buenovela.model.BookOrderInfo;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;

import text.ListUtilsHelper;

public final class BookOrderCallback extends RxBus.TypedCallback {
    public final WhiteUnlockChapterActivity activity;

    public BookOrderCallback(WhiteUnlockChapterActivity whiteUnlockChapterActivity) {
        super(BookOrderInfo.class);
        this.activity = whiteUnlockChapterActivity;
    }

    @Override
    public final void onEvent(Object obj) {
        // The callback is registered for BookOrderInfo.class, so the cast holds. A null event also
        // casts without error and skips the whole binding block below.
        BookOrderInfo info = (BookOrderInfo) obj;
        WhiteUnlockChapterActivity host = this.activity;
        // Assigned even when null, which clears earlier info. The book_unlock removal also happens
        // for null.
        host.bookOrderInfo = info;
        if (info != null) {
            host.unitType = "BOOK";
            host.coins = info.getCoins();
            host.bonus = host.bookOrderInfo.getBonus();
            host.price = host.bookOrderInfo.getPrice();
            host.priceWithCoins = host.bookOrderInfo.getPriceWithCoins();
            String productId = host.bookOrderInfo.getProductId();
            String currencyUnit = host.bookOrderInfo.getCurrencyUnit();
            String priceWithCoinsText = host.bookOrderInfo.getPriceWithCoinsText();
            // The action type is resolved from the fields just copied, before the view is bound.
            host.resolveActionType();
            String bookId = host.bookId;
            String price = host.price;
            StringBuilder coinsBuilder = new StringBuilder();
            // Coins and bonus are each formatted through ListUtilsHelper with an empty string
            // argument and a fresh StringBuilder.
            String coinsText = ListUtilsHelper.format(host.coins, "", coinsBuilder);
            StringBuilder bonusBuilder = new StringBuilder();
            String bonusText = ListUtilsHelper.format(host.bonus, "", bonusBuilder);
            String unitType = host.unitType;
            host.bookOrderInfo.getMember();
            // Only the book id, price, formatted coins and bonus, price-with-coins text, currency,
            // unit type and product id come from the order. Every other argument is fixed at 2, 0,
            // 0L, null or false.
            host.bindUnlockView(bookId, null, price, coinsText, bonusText, priceWithCoinsText, currencyUnit, 2, unitType, 0, 0, 0, null, false, null, 0, 0,
                    0, 0L, productId, null, 0);
        }
        RxBus.removeSticky(info, "book_unlock");
    }
}

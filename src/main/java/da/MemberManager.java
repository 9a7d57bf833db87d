package da;

import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.PremiumTextModel;

import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.LanguageUtils;
import app.util4.UserPrefs;

/**
 * Process-wide holder of the membership flags. Several of them are also written to UserPrefs.
 */
public final class MemberManager {
    public static volatile MemberManager instance;
    public boolean member = false;
    public boolean effectiveMember = false;
    public int shortMember = 0;
    public int shortMemberStatus = -1;
    public boolean pending;
    public boolean coinsV2;
    /** Whether members see the VIP entry button; nothing turns it on. */
    public boolean showVipEntry;
    /** Whether the member store is hidden; nothing turns it on. */
    public boolean memberHidden;
    public PremiumTextModel premiumModel;

    /**
     * Created lazily with double-checked locking on the class, so all callers share one instance.
     */
    public static MemberManager getInstance() {
        if (instance == null) {
            synchronized (MemberManager.class) {
                if (instance == null)
                    instance = new MemberManager();
            }
        }
        return instance;
    }

    /**
     * Stores the short-member values and queues a chapter update only on a status transition. A
     * stored status of 1 moving to 0 uncharges; 0 moving to 1 charges. Other values, or the same
     * status again, queue nothing.
     */
    public synchronized void updateShortMember2(int shortMember, int status, String tag) {
        this.shortMember = shortMember;
        this.shortMemberStatus = status;
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("ShortMemberLog shortMember : " + shortMember + ", shortMemberStatus : " + status + " <<-> " + tag);
        }
        // The stored status is read before the writes below overwrite it. Reversing that order
        // would hide every transition.
        if (status == 0) {
            if (UserPrefs.getUserShortMemberStatus() == 1) {
                submitChargedUpdate(false);
            }
        } else if (status == 1) {
            if (UserPrefs.getUserShortMemberStatus() == 0) {
                submitChargedUpdate(true);
            }
        }
        // Written after the comparison, so the next call treats this status as the previous one.
        UserPrefs.setIntCommit(shortMember, "sp.user.short.member");
        UserPrefs.setIntCommit(status, "sp.user.short.member.status");
        SensorLog.getInstance().updateShortMember();
    }

    public boolean isMember() {
        return member;
    }

    public boolean isPending() {
        return pending;
    }

    public int getShortMember() {
        return shortMember;
    }

    public int getShortMemberStatus() {
        return shortMemberStatus;
    }

    /** Whether the short-drama membership is on: both its flag and its status are 1. */
    public boolean isShowShortMember() {
        return shortMember == 1 && shortMemberStatus == 1;
    }

    /** The member mark of a book of the given member type, as canShowShortMember decides it. */
    public boolean isMemberBook(int type) {
        return canShowShortMember(type);
    }

    public boolean isMember(int type) {
        return canShowShortMember(type);
    }

    public boolean canShowMember(int type) {
        return canShowShortMember(type);
    }

    /** Comment pendants of members show while the member features are on for this locale. */
    public boolean showMemberPendant() {
        return isMemberForCurrentLocale();
    }

    /** The member text of this language, a JSON object that holds the first-member dot flag. */
    public String getMainDotJson() {
        return getMemberText();
    }

    public void setMember(boolean member) {
        this.member = member;
        UserPrefs.setBoolean("sp.user.member", member);
    }

    /**
     * Only queues the work. The database rewrite runs later on the pool, not under this lock.
     */
    public synchronized void submitChargedUpdate(boolean charged) {
        ThreadPools.getExecutor().submit(new ChargedStateTask(charged));
    }

    /**
     * Returns member in every locale. Compare refreshEffectiveMember, which does apply the English
     * store flag.
     */
    public boolean isMemberForCurrentLocale() {
        if (LanguageUtils.getLanguage().equals("en")) {
            // The English store flag is read here but does not change the result.
            UserPrefs.getBoolean("sp.member.store.openEnMember", false);
            return member;
        }
        return member;
    }

    public static boolean isStoreFirstVisible() {
        return UserPrefs.getBoolean("sp.member.store_first_visibility", false);
    }

    /**
     * Recomputes and caches effectiveMember. For English, membership counts only when the store
     * flag is also on; other languages use member as is.
     */
    public boolean refreshEffectiveMember() {
        if (LanguageUtils.getLanguage().equals("en")) {
            boolean openEn = UserPrefs.getBoolean("sp.member.store.openEnMember", false);
            effectiveMember = member && openEn;
        } else {
            effectiveMember = member;
        }
        return effectiveMember;
    }

    /**
     * Portuguese and English have their own keys, and every other language falls back to the
     * Spanish key. Returns an empty string when nothing is stored.
     */
    public static String getMemberText() {
        String lang = LanguageUtils.getLanguage();
        if ("pt".equals(lang)) {
            return UserPrefs.getString("sp.member.language_pt", "");
        } else if ("en".equals(lang)) {
            return UserPrefs.getString("sp.member.language_en", "");
        } else {
            return UserPrefs.getString("sp.member.language_es", "");
        }
    }

    /**
     * True only when isMemberForCurrentLocale holds and the type is 1.
     */
    public boolean canShowShortMember(int type) {
        if (!isMemberForCurrentLocale())
            return false;
        return type == 1;
    }
}

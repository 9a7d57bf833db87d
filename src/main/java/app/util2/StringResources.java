/*
 * Looks up a string resource through the AppContext singleton, and returns "" when no instance
 * exists.
 */
package app.util2;

import com.ixtarex.buenovela.AppContext;

/**
 * 字符串资源提供程序。
 *
 */
public final class StringResources {

    /**
     * 提供应用程序字符串资源。
     *
     * @param resId 应用程序字符串资源的ID
     * @return 应用程序字符串资源，如果上下文为空，则为空字符串
     */
    public static String getString(final int resId) {

            // Context.getString throws Resources.NotFoundException for an unknown id, and that
            // exception is not caught here.
            return AppContext.getInstance() == null
                    ? ""
                    : AppContext.getInstance().getString(resId);

    }

}

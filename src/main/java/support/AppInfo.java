package support;

/**
 * util.AppInfo under the package that NRKeyManager imports: the same static fields and methods.
 */
public class AppInfo extends util.AppInfo {
}

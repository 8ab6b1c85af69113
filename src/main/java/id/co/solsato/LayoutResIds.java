/*
 * Fixed integer layout resource identifiers; progressDialogLayout is inflated by
 * ThumbnailFaceCheckTask.
 */
package id.co.solsato;

public final class LayoutResIds {
    public static final int mainLayout = 2131558444;
    public static final int progressDialogLayout = 2131558658;
    public static final int settingsLayout = 2131558664;
    public static final int compressionLayout = 2131558807;
}

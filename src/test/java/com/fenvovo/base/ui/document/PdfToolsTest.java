/*
 * Exercises the merge, split, encrypt, decrypt and watermark tools. Most tests reach a tool the
 * way the app does: fromList starts DocumentListActivity for a function number, taps the file's
 * row and returns the Intent that the list started, and that Intent builds the tool. result() then
 * taps the tool's action button, waits for ConvertSucceedActivity to be started, and hands back
 * the produced file for checking with PDFBox or ZipFile. Validation failures are read through
 * toast(), which idles the main looper first. Only the watermark test calls Host.server(), and it
 * is the only test here that passes through ConvertActivity.
 */
package com.fenvovo.base.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.adapter.FileRecycleAdapter;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class PdfToolsTest {
    /**
     * Resolves the string resources that the tools are expected to toast.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Host.prepare(app);
    }

    /** Starts the file list the way the app does, for function, and taps file's row. */
    private DocumentListActivity tapInList(Intent start, File file) {
        // Rows are scanned from 0 until one equals file, so file must be listed. The list is
        // returned so that callers can read its started Intent, its result or its dialog.
        DocumentListActivity list = Robolectric.buildActivity(DocumentListActivity.class, start).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_files);
        FileRecycleAdapter adapter = (FileRecycleAdapter) rv.getAdapter();
        // Rows load asynchronously, and the search below needs at least one of them.
        Docs.waitFor(() -> adapter.getItemCount() > 0);
        int at = 0;
        while (!adapter.getItem(at).equals(file)) {
            at++;
        }
        Docs.row(rv, at).performClick();
        return list;
    }

    private Intent fromList(int function, File file) {
        // The list is built straight from an Intent carrying the function extra, with no launching
        // activity, so the list's own shadow holds the tool's start.
        DocumentListActivity list = tapInList(new Intent(app, DocumentListActivity.class)
                .putExtra(DocumentListActivity.KEY_INTENT_FUNCTION, function), file);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Clicks the view, lets the tool work and returns the file that ConvertSucceedActivity is opened with. */
    private File result(Activity activity, int clickId) {
        activity.findViewById(clickId).performClick();
        // peek waits without consuming; the Intent is then taken, so later checks for further
        // starts find none left.
        Docs.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConvertSucceedActivity.class.getName(), next.getComponent().getClassName());
        // Each tool closes itself once it has handed the file on.
        assertTrue(activity.isFinishing());
        return new File(next.getStringExtra(ConvertSucceedActivity.INTENT_KEY_FILEPATH));
    }

    private static String text(PDDocument doc) throws Exception {
        return new PDFTextStripper().getText(doc);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the latest toast, after the main looper ran. */
    private static String toast() {
        // Toasts are posted to the main looper, and idling runs them so that getLatestToast
        // returns the newest one.
        shadowOf(Looper.getMainLooper()).idle();
        // The text comes from the standard message TextView inside the toast's view.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void mergesAPictureAndAPasswordPdfInListOrder() throws Exception {
        // Locked with secret, so the merge has to open it with the password and still produce an
        // unlocked result.
        File pdf = Docs.pdf("two.pdf", 2, "Merged", "secret");
        File jpg = Docs.storage("photo.jpg");
        // A 300 by 200 picture; its width later identifies the first merged page.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        PDF2MergeActivity merge = Robolectric.buildActivity(PDF2MergeActivity.class).setup().get();
        RecyclerView rv = merge.findViewById(R.id.rv_merge);

        // The add cell, then the album.
        Docs.row(rv, 0).performClick();
        // Idling shows the dialog that the tap on the add cell opens.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(merge).getNextStartedActivity();
        // The picker is answered with a file Uri, in the form an album picker returns.
        shadowOf(merge).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpg)));
        shadowOf(Looper.getMainLooper()).idle();

        // The add cell again, then the PDF list of function 12 and the password dialog.
        Docs.row(rv, 1).performClick();
        // The picture took row 0, so the add cell has moved to row 1 for the tap above; idling
        // shows its dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pdf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // listStart is kept so that the list's result can be delivered to merge as the answer to
        // this same request.
        Intent listStart = shadowOf(merge).getNextStartedActivity();
        DocumentListActivity list = tapInList(listStart, pdf);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_new_name)).setText("secret");
        password.findViewById(R.id.tv_commit).performClick();
        // A correct password makes the list finish with a result instead of starting a tool.
        assertTrue(list.isFinishing());
        // The list and merge are separately built activities, so the list's result code and Intent
        // are passed to merge through receiveResult.
        shadowOf(merge).receiveResult(listStart, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // Three items: the picture, the PDF and the add cell.
        assertEquals(3, rv.getAdapter().getItemCount());

        try (PDDocument doc = PDDocument.load(result(merge, R.id.tv_merge))) {
            // One page from the picture plus the PDF's two pages.
            assertEquals(3, doc.getNumberOfPages());
            // Page 0 is 300 wide like the picture, within 0.5, which shows that list order was
            // kept: picture first, then the PDF.
            assertEquals(300, doc.getPage(0).getMediaBox().getWidth(), 0.5);
            assertFalse(doc.isEncrypted());
            assertTrue(text(doc).contains("Merged 2"));
        }
    }

    @Test
    public void splitsEveryPageIntoItsOwnPdfInOneZip() throws Exception {
        File pdf = Docs.pdf("three.pdf", 3, "Part", null);
        // Function 13's list starts PDF2SplitActivity with the tapped file.
        Activity split = Robolectric.buildActivity(PDF2SplitActivity.class, fromList(13, pdf)).setup().get();
        assertEquals("共3页", ((TextView) split.findViewById(R.id.tv_page_count)).getText().toString());
        try (ZipFile zip = new ZipFile(result(split, R.id.tv_split))) {
            assertEquals(3, zip.size());
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                try (PDDocument doc = PDDocument.load(zip.getInputStream(entry))) {
                    assertEquals(1, doc.getNumberOfPages());
                    // Removing every non-digit from the entry name leaves its page number, so a
                    // name such as part2.pdf gives 2, which must match that entry's own text, Part
                    // 2. This holds only while the rest of the name contains no digits.
                    String page = entry.getName().replaceAll("\\D", "");
                    assertTrue(text(doc).contains("Part " + page));
                }
            }
        }
    }

    @Test
    public void encryptsACopyThatNeedsThePassword() throws Exception {
        File pdf = Docs.pdf("open.pdf", 2, "Open", null);
        Activity encrypt = Robolectric.buildActivity(PdfEncryptActivity.class, fromList(18, pdf)).setup().get();
        type(encrypt, R.id.et_password, "k3y");
        // Both fields must match; the last test checks the mismatch case.
        type(encrypt, R.id.et_password_again, "k3y");
        File out = result(encrypt, R.id.tv_encrypt);
        // Loading without a password must throw InvalidPasswordException. The AssertionError
        // thrown in the body is not caught by that catch, so a copy that opens without the
        // password fails the test.
        try (PDDocument ignored = PDDocument.load(out)) {
            throw new AssertionError("opened without the password");
        } catch (InvalidPasswordException expected) {
            // needs the password
        }
        try (PDDocument doc = PDDocument.load(out, "k3y")) {
            assertEquals(2, doc.getNumberOfPages());
            // AESV2 is the PDF crypt filter method for 128-bit AES, so the copy is encrypted with
            // AES.
            assertEquals("AESV2", doc.getEncryption().getStdCryptFilterDictionary().getCryptFilterMethod().getName());
        }
    }

    @Test
    public void decryptsACopyThatOpensWithoutPassword() throws Exception {
        File pdf = Docs.pdf("locked.pdf", 2, "Locked", "pw1");
        Activity decrypt = Robolectric.buildActivity(PdfDecryptActivity.class, fromList(19, pdf)).setup().get();
        // Decrypting needs only the current password, so there is a single field.
        type(decrypt, R.id.et_password, "pw1");
        try (PDDocument doc = PDDocument.load(result(decrypt, R.id.tv_decrypt))) {
            assertFalse(doc.isEncrypted());
            assertTrue(text(doc).contains("Locked 2"));
        }
    }

    @Test
    public void watermarksThroughTheConversionService() throws Exception {
        // Started here instead of in setUp, because only this test's tool hands its work to
        // ConvertActivity.
        Host.server();
        File pdf = Docs.pdf("plain.pdf", 1, "Body", null);
        Activity settings = Robolectric.buildActivity(PdfWaterMarkActivity.class, fromList(17, pdf)).setup().get();
        type(settings, R.id.et_content, "CONFIDENTIAL");
        RadioGroup colors = settings.findViewById(R.id.rg_color);
        colors.getChildAt(2).performClick(); // red
        settings.findViewById(R.id.tv_commit).performClick();
        // Commit writes no file itself; it starts ConvertActivity with the settings carried as
        // extras.
        Intent convertStart = shadowOf(settings).getNextStartedActivity();
        assertEquals(17, convertStart.getIntExtra(ConvertActivity.INTENT_KEY_FUNCTION, 0));
        // The defaults differ from the expected values (0 against 255, and -1 against 0), so a
        // missing extra fails instead of passing by its default.
        assertEquals(255, convertStart.getIntExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_COLOR_R, 0));
        assertEquals(0, convertStart.getIntExtra(ConvertActivity.INTENT_KEY_DOCUMENT_WATER_COLOR_G, -1));
        ConvertActivity convert = Robolectric.buildActivity(ConvertActivity.class, convertStart).setup().get();
        // The same wait as in result(): the conversion is done once ConvertSucceedActivity has
        // been started.
        Docs.waitFor(() -> shadowOf(convert).peekNextStartedActivity() != null);
        File out = new File(shadowOf(convert).getNextStartedActivity().getStringExtra(ConvertSucceedActivity.INTENT_KEY_FILEPATH));
        try (PDDocument doc = PDDocument.load(out)) {
            // The turned text comes out in pieces.
            assertTrue(text(doc).replaceAll("\\s", "").contains("CONFIDENTIAL"));
        }
    }

    @Test
    public void refusesEmptyFieldsAndWrongPasswords() throws Exception {
        File open = Docs.pdf("a.pdf", 1, "A", null);
        File locked = Docs.pdf("b.pdf", 1, "B", "right");

        // A fresh merge screen holds no items, so merging toasts merge_empty.
        Activity merge = Robolectric.buildActivity(PDF2MergeActivity.class).setup().get();
        merge.findViewById(R.id.tv_merge).performClick();
        assertEquals(app.getString(R.string.merge_empty), toast());

        // From here on, tools are started directly by Intent, without going through the list.
        Intent start = new Intent(app, PdfEncryptActivity.class).putExtra(PdfEncryptActivity.INTENT_KEY_FILEPATH, open.getPath());
        Activity encrypt = Robolectric.buildActivity(PdfEncryptActivity.class, start).setup().get();
        encrypt.findViewById(R.id.tv_encrypt).performClick();
        // Both password fields are empty at this point.
        assertEquals(app.getString(R.string.password_notnull), toast());
        type(encrypt, R.id.et_password, "one");
        type(encrypt, R.id.et_password_again, "two");
        encrypt.findViewById(R.id.tv_encrypt).performClick();
        assertEquals(app.getString(R.string.password_different), toast());
        // putExtra replaces the path in the same Intent, and a new activity is built from it, so
        // encrypt now refers to the second instance.
        start.putExtra(PdfEncryptActivity.INTENT_KEY_FILEPATH, locked.getPath());
        encrypt = Robolectric.buildActivity(PdfEncryptActivity.class, start).setup().get();
        type(encrypt, R.id.et_password, "one");
        type(encrypt, R.id.et_password_again, "one");
        encrypt.findViewById(R.id.tv_encrypt).performClick();
        // Matching passwords are still refused when the PDF is already locked.
        assertEquals(app.getString(R.string.pdf_has_password), toast());

        start = new Intent(app, PdfDecryptActivity.class).putExtra(PdfDecryptActivity.INTENT_KEY_FILEPATH, locked.getPath());
        Activity decrypt = Robolectric.buildActivity(PdfDecryptActivity.class, start).setup().get();
        decrypt.findViewById(R.id.tv_decrypt).performClick();
        assertEquals(app.getString(R.string.password_notnull), toast());
        type(decrypt, R.id.et_password, "wrong");
        decrypt.findViewById(R.id.tv_decrypt).performClick();
        assertEquals(app.getString(R.string.password_error), toast());
        // Any password is refused for an unlocked PDF, because there is no password to remove.
        start.putExtra(PdfDecryptActivity.INTENT_KEY_FILEPATH, open.getPath());
        decrypt = Robolectric.buildActivity(PdfDecryptActivity.class, start).setup().get();
        type(decrypt, R.id.et_password, "any");
        decrypt.findViewById(R.id.tv_decrypt).performClick();
        assertEquals(app.getString(R.string.pdf_no_password), toast());

        start = new Intent(app, PdfWaterMarkActivity.class).putExtra(PdfWaterMarkActivity.INTENT_KEY_FILEPATH, open.getPath());
        Activity waterMark = Robolectric.buildActivity(PdfWaterMarkActivity.class, start).setup().get();
        waterMark.findViewById(R.id.tv_commit).performClick();
        assertEquals(app.getString(R.string.watermark_notnull), toast());
        type(waterMark, R.id.et_content, "X");
        // Clearing the font size gives the same watermark_notnull toast as empty content.
        type(waterMark, R.id.et_font_size, "");
        waterMark.findViewById(R.id.tv_commit).performClick();
        assertEquals(app.getString(R.string.watermark_notnull), toast());

        // encrypt and decrypt refer to the last-built instances here; none of the four may have
        // started a screen or begun finishing.
        for (Activity activity : new Activity[]{merge, encrypt, decrypt, waterMark}) {
            assertNull(shadowOf(activity).getNextStartedActivity());
            assertFalse(activity.isFinishing());
        }
    }
}

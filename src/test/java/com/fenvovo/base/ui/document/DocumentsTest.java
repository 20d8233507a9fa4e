/*
 * Drives the document screens end to end under Robolectric: a plain AppCompatActivity launches
 * each screen through its static go method, and next() builds whatever activity that start asked
 * for. Each test then walks the file list, ConvertActivity, ConvertSucceedActivity or
 * DocumentPreviewActivity by tapping views and reading the next started Intent. The files come
 * from the Docs helpers, and Docs.waitFor lets list loading, conversions and page rendering finish
 * before anything is asserted. Host.prepare and Host.server run before every test, ahead of
 * building the host activity.
 */
package com.fenvovo.base.ui.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.adapter.FileRecycleAdapter;
import com.fenvovo.base.utils.FilePathUtils;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipFile;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    /**
     * Resolves the expected string resources, such as file_noexist, that toasts and error labels
     * are compared against.
     */
    private Application app;
    /**
     * Launching activity for the static go methods; its shadow keeps the Intents those methods
     * start, which next() then consumes.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Host.prepare(app);
        Host.server();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The screen the activity from started last, started. */
    private static <T extends Activity> T next(Class<T> type, Activity from) {
        // getNextStartedActivity removes the Intent it returns, so a later call never builds the
        // same screen twice.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The file list of a function as the main tab opens it. */
    private DocumentListActivity list(int function) {
        DocumentListActivity.goDocumentListActivity(host, function);
        return next(DocumentListActivity.class, host);
    }

    /** Taps source in the function's file list; ConvertActivity's start. */
    private Intent convertFromList(int function, File source) {
        DocumentListActivity list = list(function);
        RecyclerView rv = list.findViewById(R.id.rv_files);
        FileRecycleAdapter adapter = (FileRecycleAdapter) rv.getAdapter();
        // Rows load in the background, so tapping before any row exists would find nothing to tap.
        Docs.waitFor(() -> adapter.getItemCount() > 0);
        // Only row 0 is compared: if it is not source, row 1 is tapped, so source must be one of
        // the first two rows. For example, rows [report.pdf, letter.docx] with source letter.docx
        // give at = 1.
        int at = adapter.getItem(0).equals(source) ? 0 : 1;
        Docs.row(rv, at).performClick();
        // The row tap starts ConvertActivity from the list, so the Intent is read from the list's
        // shadow, not from the host's.
        return shadowOf(list).getNextStartedActivity();
    }

    private Intent runConvert(Intent start) {
        ConvertActivity convert = Robolectric.buildActivity(ConvertActivity.class, start).setup().get();
        // peek leaves the Intent queued for the next line to take; a start here means the
        // conversion ended and ConvertSucceedActivity was launched.
        Docs.waitFor(() -> shadowOf(convert).peekNextStartedActivity() != null);
        return shadowOf(convert).getNextStartedActivity();
    }

    @Test
    public void convertsWordAndPdfThroughTheServerAndShowsTheResult() throws Exception {
        File docx = Docs.docx("letter.docx", "Dear reader");
        // The null last argument leaves this PDF unlocked, while the other tests lock theirs by
        // passing a password there.
        File pdf = Docs.pdf("report.pdf", 2, "Quarterly report", null);

        Intent done = runConvert(convertFromList(7, docx));
        // The result keeps the source's base name with the new extension, so letter.docx becomes
        // letter.pdf.
        File letterPdf = new File(done.getStringExtra(ConvertSucceedActivity.INTENT_KEY_FILEPATH));
        assertEquals("letter.pdf", letterPdf.getName());
        try (PDDocument doc = PDDocument.load(letterPdf)) {
            assertTrue(new PDFTextStripper().getText(doc).contains("Dear reader"));
        }

        // A result of the same name is kept: the new one is numbered.
        assertTrue(new File(FilePathUtils.getSaveDir(), "report.docx").createNewFile());
        done = runConvert(convertFromList(1, pdf));
        File word = new File(done.getStringExtra(ConvertSucceedActivity.INTENT_KEY_FILEPATH));
        assertEquals("report(1).docx", word.getName());
        try (ZipFile zip = new ZipFile(word)) {
            // A .docx is a zip archive whose body is stored in word/document.xml, so the converted
            // text is read from that entry as UTF-8.
            String body = new String(zip.getInputStream(zip.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            // The expected text is the title followed by page number 2, so content from the second
            // page had to reach the Word file.
            assertTrue(body.contains("Quarterly report 2"));
        }

        // Built from the same done Intent, so the success screen works on report(1).docx.
        Activity succeed = Robolectric.buildActivity(ConvertSucceedActivity.class, done).setup().get();
        succeed.findViewById(R.id.tv_preview).performClick();
        assertEquals(word.getPath(), shadowOf(succeed).getNextStartedActivity().getStringExtra(DocumentPreviewActivity.INTENT_KEY_FILEPATH));
        succeed.findViewById(R.id.tv_share).performClick();
        // Share starts a chooser, and the real send Intent sits in its EXTRA_INTENT; the
        // EXTRA_STREAM Uri of that Intent must name the numbered file.
        Intent send = shadowOf(succeed).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("report(1).docx"));
    }

    @Test
    public void previewShowsThePagesOfAPdfOpenedWithItsPassword() throws Exception {
        File pdf = Docs.pdf("secret.pdf", 3, "Page", "s3cret");
        // The password travels with the path, so the locked PDF can be opened and its three pages
        // counted.
        Activity preview = preview(pdf.getPath(), "s3cret");
        RecyclerView pages = preview.findViewById(R.id.rv_pages);
        assertEquals(3, pages.getAdapter().getItemCount());
        ImageView first = (ImageView) Docs.row(pages, 0);
        // Pages render asynchronously, so the first page's ImageView gets a drawable only after
        // waiting.
        Docs.waitFor(() -> first.getDrawable() != null);
    }

    @Test
    public void previewShowsTextOffersOtherAppsAndRefusesAMissingFile() throws Exception {
        File txt = Docs.storage("notes.txt");
        // The first line is Chinese and the file is written as UTF-8, so the check covers both
        // decoding and the kept line break.
        Files.write(txt.toPath(), "第一行\nsecond line".getBytes(StandardCharsets.UTF_8));
        Activity text = preview(txt.getPath(), null);
        assertEquals("第一行\nsecond line", ((TextView) text.findViewById(R.id.tv_text)).getText().toString());

        Activity other = preview(Docs.docx("plan.docx", "Plan").getPath(), null);
        // For a .docx the preview shows the ll_other section, which offers other apps instead of
        // an inline view.
        assertEquals(View.VISIBLE, other.findViewById(R.id.ll_other).getVisibility());
        other.findViewById(R.id.tv_open_with).performClick();
        // Like share, open with goes through a chooser whose EXTRA_INTENT holds the ACTION_VIEW
        // Intent.
        Intent view = shadowOf(other).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());

        // Nothing is ever written at gone.pdf, so the preview finishes during setup and toasts
        // file_noexist.
        assertTrue(preview(Docs.storage("gone.pdf").getPath(), null).isFinishing());
        assertEquals(app.getString(R.string.file_noexist), Docs.toast());
    }

    private Activity preview(String path, String password) {
        DocumentPreviewActivity.goDocumentPreviewActivity(host, path, password);
        return next(DocumentPreviewActivity.class, host);
    }

    @Test
    public void aLockedPdfIsConvertedWithItsPasswordOnceTheRightOneIsGiven() throws Exception {
        File pdf = Docs.pdf("locked.pdf", 2, "Locked", "right");
        // Function 4's list must show only locked.pdf, which is why the wait is for exactly one
        // row.
        DocumentListActivity list = list(4);
        RecyclerView rv = list.findViewById(R.id.rv_files);
        Docs.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        Docs.row(rv, 0).performClick();
        Docs.waitFor(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog reuses its et_new_name field for the password.
        EditText password = dialog.findViewById(R.id.et_new_name);
        TextView error = dialog.findViewById(R.id.tv_error_message);
        dialog.findViewById(R.id.tv_commit).performClick();
        // Three commits follow in order: an empty field gives password_notnull, a wrong password
        // gives password_error, and only the right one lets the list start ConvertActivity.
        assertEquals(app.getString(R.string.password_notnull), error.getText().toString());
        password.setText("wrong");
        dialog.findViewById(R.id.tv_commit).performClick();
        assertEquals(app.getString(R.string.password_error), error.getText().toString());
        password.setText("right");
        dialog.findViewById(R.id.tv_commit).performClick();
        Intent start = shadowOf(list).getNextStartedActivity();
        // The accepted password is handed to ConvertActivity in INTENT_KEY_DOCUMENT_PW.
        assertEquals("right", start.getStringExtra(ConvertActivity.INTENT_KEY_DOCUMENT_PW));

        File pictures = new File(runConvert(start).getStringExtra(ConvertSucceedActivity.INTENT_KEY_FILEPATH));
        // This conversion yields a zip named after the PDF, and the two-page input gives two
        // entries.
        assertEquals("locked.zip", pictures.getName());
        try (ZipFile zip = new ZipFile(pictures)) {
            assertEquals(2, zip.size());
        }
    }

    @Test
    public void refusesLongPdfsShowsServerErrorsAndDropsVanishedFiles() throws Exception {
        File pdf = Docs.pdf("long.pdf", 51, "Page", null);
        // 51 pages is one more than the 50-page limit the toast names, so ConvertActivity finishes
        // during setup without converting.
        ConvertActivity.goConvertActivity(host, pdf.getPath(), 1, null);
        assertTrue(next(ConvertActivity.class, host).isFinishing());
        assertEquals("PDF总页数超过50页无法转换,请拆分pdf后重试", Docs.toast());

        // Type 5 is not a conversion the service knows: it answers with an error code.
        File shortPdf = Docs.pdf("short.pdf", 1, "Page", null);
        ConvertActivity.goConvertActivity(host, shortPdf.getPath(), 5, null);
        Activity convert = next(ConvertActivity.class, host);
        TextView state = convert.findViewById(R.id.tv_convert_state);
        // The error code shows up as the convertError text in tv_convert_state, and the wait polls
        // until it appears.
        Docs.waitFor(() -> app.getString(R.string.convertError).contentEquals(state.getText()));

        DocumentListActivity list = list(1);
        RecyclerView rv = list.findViewById(R.id.rv_files);
        // The two PDFs written above are expected as the list's two rows.
        Docs.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        File first = ((FileRecycleAdapter) rv.getAdapter()).getItem(0);
        // The file is deleted behind the list's back, so the tap must notice, toast, drop the row
        // and start nothing.
        assertTrue(first.delete());
        Docs.row(rv, 0).performClick();
        assertEquals(app.getString(R.string.file_noexist), Docs.toast());
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}

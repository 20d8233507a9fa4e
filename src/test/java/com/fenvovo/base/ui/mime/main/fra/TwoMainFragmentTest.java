/*
 * Fills app storage with five files of known size and age, opens MainActivity's second tab and
 * drives TwoMainFragment's document list through sorting, format filtering, searching, opening,
 * renaming and deleting. The list is read straight from the FileRecycleAdapter in display order,
 * and expect waits until it matches a given order exactly. setUp swaps the io scheduler for a
 * trampoline and tearDown resets the plugins, so the change does not carry into other test
 * classes.
 */
package com.fenvovo.base.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.adapter.FileRecycleAdapter;
import com.fenvovo.base.ui.document.Docs;
import com.fenvovo.base.ui.document.DocumentPreviewActivity;
import com.fenvovo.base.ui.mime.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class TwoMainFragmentTest {
    private MainActivity host;
    private TwoMainFragment fragment;
    private RecyclerView rv;
    private FileRecycleAdapter adapter;

    @Before
    public void setUp() throws Exception {
        // Each scan runs at once on the calling thread, so no earlier scan lands after a later change.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Host.prepare(RuntimeEnvironment.getApplication());
        // Ages rise one minute per file from alpha to photo. The writes below make delta 30000
        // bytes, gamma 20000 and photo 10, while alpha and beta keep what the Docs helpers wrote.
        File[] files = {Docs.pdf("alpha.pdf", 1, "Alpha", null), Docs.docx("beta.docx", "Beta"),
                Docs.storage("gamma.txt"), Docs.storage("delta.zip"), Docs.storage("photo.png")};
        Files.write(files[2].toPath(), new byte[20_000]);
        Files.write(files[3].toPath(), new byte[30_000]);
        Files.write(files[4].toPath(), new byte[10]);
        for (int i = 0; i < files.length; i++) {
            // Asserted because the newest-first order checked below depends on these times having
            // been set.
            assertTrue(files[i].setLastModified(1_700_000_000_000L + i * 60_000L));
        }
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.rb_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's adapter tags each page's fragment "f" and its position.
        fragment = (TwoMainFragment) host.getSupportFragmentManager().findFragmentByTag("f1");
        rv = fragment.requireView().findViewById(R.id.rv_files);
        adapter = (FileRecycleAdapter) rv.getAdapter();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Names in the adapter's current display order.
     */
    private List<String> shown() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        return names;
    }

    /**
     * An exact, ordered match, so an extra row or two swapped rows keep it waiting.
     */
    private void expect(String... names) {
        Docs.waitFor(() -> shown().equals(Arrays.asList(names)));
    }

    /** Taps a row of a popup opened by the view with id opener. */
    private void choose(int opener, int row) {
        fragment.requireView().findViewById(opener).performClick();
        Docs.waitFor(() -> true);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
    }

    /**
     * Finds the row by the name's current position in the shown list, so the name must be on
     * screen; returns the latest dialog, the one the button opened.
     */
    private Dialog rowButton(String name, int button) {
        Docs.row(rv, shown().indexOf(name)).findViewById(button).performClick();
        Docs.waitFor(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsSortsFiltersSearchesRenamesAndDeletesDocuments() throws Exception {
        // Newest first; photo.png is the newest file but is not listed.
        expect("delta.zip", "gamma.txt", "beta.docx", "alpha.pdf");
        choose(R.id.tv_sord, R.id.tv_sortByname);
        expect("alpha.pdf", "beta.docx", "delta.zip", "gamma.txt");
        // Choosing sort by name a second time reverses it to descending order.
        choose(R.id.tv_sord, R.id.tv_sortByname);
        expect("gamma.txt", "delta.zip", "beta.docx", "alpha.pdf");
        // Sorting by size puts delta (30000) ahead of gamma (20000).
        choose(R.id.tv_sord, R.id.tv_sortBysize);
        expect("delta.zip", "gamma.txt", "beta.docx", "alpha.pdf");
        choose(R.id.tv_filter, R.id.tv_PDFFormat);
        expect("alpha.pdf");
        assertEquals("PDF文档", ((TextView) fragment.requireView().findViewById(R.id.tv_filter)).getText().toString());
        choose(R.id.tv_filter, R.id.tv_allFormat);
        ((EditText) fragment.requireView().findViewById(R.id.et_search)).setText("TA");
        // "TA" matches delta.zip and beta.docx although both names are lower case, so the search
        // ignores case; the matches keep the size order chosen earlier.
        expect("delta.zip", "beta.docx");

        // Row 0, delta.zip, is expected to go out through a chooser; row 1, beta.docx, opens the
        // in-app preview.
        Docs.row(rv, 0).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
        Docs.row(rv, 1).performClick();
        assertEquals(DocumentPreviewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The rename keeps the extension: typing theta turns beta.docx into theta.docx, on disk as
        // well as in the list.
        Dialog rename = rowButton("beta.docx", R.id.iv_rename);
        ((EditText) rename.findViewById(R.id.et_new_name)).setText("theta");
        rename.findViewById(R.id.tv_commit).performClick();
        expect("delta.zip", "theta.docx");
        assertTrue(Docs.storage("theta.docx").isFile());

        // Confirming the delete dialog removes the file from the list and from storage.
        rowButton("delta.zip", R.id.iv_delete).findViewById(R.id.tv_commit).performClick();
        expect("theta.docx");
        assertFalse(Docs.storage("delta.zip").exists());
    }

    @Test
    public void renameRefusesEmptyAndTakenNamesAndAVanishedFileLeavesTheList() throws Exception {
        expect("delta.zip", "gamma.txt", "beta.docx", "alpha.pdf");
        // A gamma.docx on disk makes "gamma" a taken name for beta.docx, because the rename keeps
        // the .docx extension.
        Files.write(Docs.storage("gamma.docx").toPath(), new byte[1]);
        Dialog rename = rowButton("beta.docx", R.id.iv_rename);
        EditText name = rename.findViewById(R.id.et_new_name);
        TextView error = rename.findViewById(R.id.tv_error_message);
        // A name of only spaces counts as empty.
        name.setText("  ");
        rename.findViewById(R.id.tv_commit).performClick();
        assertEquals("文件名不能为空", error.getText().toString());
        name.setText("gamma");
        rename.findViewById(R.id.tv_commit).performClick();
        assertEquals("文件名已存在", error.getText().toString());
        // Both refused renames leave the original file where it was.
        assertTrue(Docs.storage("beta.docx").isFile());

        // gamma.txt is deleted behind the list's back; row 1 still shows it, and tapping it is
        // expected to give the toast and drop the row.
        assertTrue(Docs.storage("gamma.txt").delete());
        Docs.row(rv, 1).performClick();
        assertEquals("文件不存在或已被删除", Docs.toast());
        expect("delta.zip", "beta.docx", "alpha.pdf");
    }
}

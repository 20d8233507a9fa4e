/*
 * Finds files on shared storage whose extension matches the type a function needs and publishes
 * them as LiveData. scanFileWithType runs getFilesByType on an RxJava io thread, switches to the
 * main thread and posts the list into fileList, which DocumentListActivity observes.
 * getFilesByType reads every row of the MediaStore files table and classifies each path by
 * extension with getFileTypeWith. It keeps the rows whose class equals the one getDocumentTypeWith
 * gives for the function number. Each scan walks the whole table, so its cost grows with the
 * number of indexed files.
 */
package com.fenvovo.base.ui.document;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fenvovo.base.common.App;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DocumentListViewModel extends AndroidViewModel {
    /**
     * Package-private so DocumentListActivity in the same package can observe it; holds the newest
     * scan result, or null after a failed scan.
     */
    MutableLiveData<List<File>> fileList = new MutableLiveData<>();


    public DocumentListViewModel(Application application) {
        super(application);
    }


    public void scanFileWithType(int functionType) {

        // Observable.just(1) only triggers a single map call; the emitted integer is ignored and
        // the function number comes from the enclosing parameter.
        Observable.just(1)
                .map(new Function<Integer, List<File>>() {
                    @Override
                    public List<File> apply(@io.reactivex.rxjava3.annotations.NonNull Integer integer) throws Exception {
                        return getFilesByType(functionType);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<File>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<File> fileModels) {
                        // postValue, even when called on the main thread, delivers through a
                        // posted task; several posts made before that task runs reach observers as
                        // only the last value.
                        fileList.postValue(fileModels);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        // A failed scan publishes null rather than an empty list, so observers of
                        // fileList get both kinds of value.
                        fileList.postValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Does not throw: any exception during the query is printed, and the files collected so far
     * are returned, which may be an empty list. Runs the query on the calling thread, so
     * scanFileWithType calls it from the io scheduler.
     */
    public List<File> getFilesByType(int functionType) {
        //Document类型
        int documentType = getDocumentTypeWith(functionType);
        ContentResolver cr = App.getInstance().getContentResolver();
        List<File> files = new ArrayList<>();
        // A null selection with null arguments and sort order returns every row of the external
        // files collection; the type filtering is done in Java below.
        String select = null;
        Cursor cursor = null;
        try {
            cursor = cr.query(
                    MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME,},
                    select,
                    null,
                    null
            );

            // Column indexes are looked up once, before the loop, rather than per row.
            int pathColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
            int fileSizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE);
            int nameColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
            if (null != cursor && cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    String path = cursor.getString(pathColumn);
                    // For example, "/sdcard/Report.PDF" is lower-cased, ends with ".pdf" and gets
                    // 7, which is the type for function 12, so that row is kept.
                    int type = getFileTypeWith(path);
                    if (type == documentType) {
                        cursor.getLong(fileSizeColumn);
                        File file = new File(path);
                        files.add(file);
                    }
                    cursor.moveToNext();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // Closed in finally so the cursor is released both after a full scan and after a
                // caught exception.
                cursor.close();
            }

        }
        return files;

    }


    /**
     * Matches lower-cased suffixes in order and the first match wins, so "A.DOCX" gives 4; a path
     * ending in none of the listed extensions gives -1.
     */
    private int getFileTypeWith(String fileName) {
        fileName = fileName.toLowerCase();
        if (fileName.endsWith(".doc") || fileName.endsWith(".docx")) {
            return 4;
        } else if (fileName.endsWith(".xls") || fileName.endsWith(".xlsx")) {
            return 5;
        } else if (fileName.endsWith(".ppt") || fileName.endsWith(".pptx")) {
            return 6;
        } else if (fileName.endsWith(".mp4") || fileName.endsWith(".avi") || fileName.endsWith(".mov") || fileName.endsWith(".flv")) {
            return 3;
        } else if (fileName.endsWith(".png") || fileName.endsWith(".jpg")|| fileName.endsWith(".jpeg")) {
            return 1;
        } else if (fileName.endsWith(".mp3") || fileName.endsWith(".wav") || fileName.endsWith(".wav") || fileName.endsWith(".amr") || fileName.endsWith(".ogg")) {
            return 2;
        } else if (fileName.endsWith(".pdf")) {
            return 7;
        } else if (fileName.endsWith(".apk")) {
            return 11;
        } else if (fileName.endsWith(".zip") || fileName.endsWith(".rar") || fileName.endsWith(".tar")) {
            return 9;
        } else {
            return -1;
        }

    }

    // 功能类型 -> 需要扫描的文件类型
    private int getDocumentTypeWith(int functionType) {
        // Maps a function number to the getFileTypeWith class to scan for: 9 gives 6 (ppt/pptx), 8
        // gives 5 (xls/xlsx), 7 gives 4 (doc/docx), and 1 to 4, 12, 13, 17, 18 and 19 give 7
        // (pdf); any other number gives -1.
        if (functionType == 9) {
            return 6;
        } else if (functionType == 8) {
            return 5;
        } else if (functionType == 7) {
            return 4;
        } else if (functionType == 4
                || functionType == 3
                || functionType == 2
                || functionType == 1
                || functionType == 12 || functionType == 13 || functionType == 17 || functionType == 18 || functionType == 19
        ) {
            return 7;
        } else {
            return -1;
        }


    }


}

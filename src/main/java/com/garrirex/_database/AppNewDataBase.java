package com.garrirex._database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.garrirex._database.pdfDownload.NewPdfDownload;
import com.garrirex._database.pdfDownload.NewPdfDownloadDao;
import com.garrirex._database.pdfDownload.PdfDownload;
import com.garrirex._database.pdfDownload.PdfDownloadDao;

/**
 * Downloaded PDFs: new_pdf_download holds the details of each saved file, pdf_download the server
 * reply that FileDownloadWorkManager stores for it. Written in Java so that Kotlin callers can use
 * both getNewPdfDownloadDAO() and newPdfDownloadDAO.
 */
@Database(entities = {NewPdfDownload.class, PdfDownload.class}, version = 1, exportSchema = false)
public abstract class AppNewDataBase extends RoomDatabase {
    private static AppNewDataBase instance;

    public abstract NewPdfDownloadDao getNewPdfDownloadDAO();

    public abstract PdfDownloadDao getPdfDownloadDao();

    public static synchronized AppNewDataBase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppNewDataBase.class, "garrirex_new_database")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return instance;
    }
}

/*
 * Link table that maps feed items to students. Each row pairs one feed id with one student id, and
 * the composite key keeps each pair unique.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.b;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.BaseContract;

public class FeedStudentContract extends BaseContract {

    public static final String idFeed = "FEED_ID";
    public static final String idStudent = "FEED_ID_STUDENT";

    public static final Uri contentUri = Uri.parse("content://br.com.eem.celogos.feedStudentProvider");
    public static final Uri feedStudentUri = Uri.withAppendedPath(contentUri, "feedStudent");
    public static final Uri feedStudentIdUri = Uri.withAppendedPath(contentUri, "feedStudent_id");

    /**
     * The two-column primary key rejects a duplicate feed-and-student pair, and IF NOT EXISTS
     * makes rerunning this statement a no-op once the table exists.
     */
    public static final String createTableSql = " CREATE TABLE IF NOT EXISTS feedStudent"
            + " ( " + idFeed + " integer, " + idStudent + " integer, "
            + String.format(" PRIMARY KEY (%s, %s));", idFeed, idStudent);

}

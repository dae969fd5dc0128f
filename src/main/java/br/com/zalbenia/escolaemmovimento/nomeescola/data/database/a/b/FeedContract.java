/*
 * Column names, content URIs and query pieces for feed items that are filtered per student through
 * the feedStudent link table. A query uses joinClause as the table, projection as the columns, and
 * hasTypeSelection and studentSelection as filters, with one argument for the student id.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.b;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.BaseContract;

public class FeedContract extends BaseContract {

    public static final Uri contentUri = Uri.parse("content://br.com.eem.celogos.feedprovider");
    public static final Uri feedUri = Uri.withAppendedPath(contentUri, "feed");
    /**
     * This is a second path on the same authority, "feed_id", which is separate from the "feed"
     * list path.
     */
    public static final Uri feedIdUri = Uri.withAppendedPath(contentUri, "feed_id");

    public static final String idFeed = "_id";
    public static final String idStudent = "idAluno";
    public static final String idItem = "idEvento";
    public static final String summary = "sumario";
    public static final String idRemitente = "remetente";
    public static final String body = "corpoMensagem";
    public static final String date = "data";
    public static final String type = "tipo";
    public static final String afterServiceReplies = "possiveisRespostas";
    public static final String hasAttach = "temAnexo";
    public static final String imageUrl = "openImagemUrl";
    public static final String dateAlter = "dataAlteracao";
    public static final String allUsers = "todosUsuarios";
    /**
     * Despite the field name, the stored column is "isUnread".
     */
    public static final String feedRead = "isUnread";
    public static final String countRead = "unread";


    /**
     * Every column has the "feed." prefix so none clash with feedStudent columns once joinClause
     * is applied.
     */
    public static String[] projection = new String[]{
            "feed." + idFeed,
            "feed." + feedRead,
            "feed." + countRead,
            "feed." + idStudent,
            "feed." + summary,
            "feed." + body,
            "feed." + date,
            "feed." + type,
            "feed." + idRemitente,
            "feed." + afterServiceReplies,
            "feed." + hasAttach,
            "feed." + idItem,
            "feed." + imageUrl,
            "feed." + dateAlter,
            "feed." + allUsers
    };

    /**
     * Newest items first, with the "data" text parsed as a date.
     */
    public static String defaultSortOrder = "DATETIME(" + date + ") DESC";
    /**
     * Keeps only rows whose type is above zero, so rows with type 0 or null are left out.
     */
    public static String hasTypeSelection = String.format(" ( %s > 0 ) ", type);
    /**
     * Takes one argument, the student id. Binding 42 keeps items linked to student 42 in
     * feedStudent, plus every item whose allUsers value is 1.
     */
    public static String studentSelection = String.format(" (%s = ? OR %s = 1) ", FeedStudentContract.idStudent, allUsers);
    /**
     * This expands to " feed LEFT JOIN feedStudent ON (feed._id = feedStudent.FEED_ID) ". A feed
     * item linked to two students appears once per link before any filter is applied.
     */
    public static String joinClause = String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ", "feed", "feedStudent", "feed", idFeed, "feedStudent", FeedStudentContract.idFeed);

}

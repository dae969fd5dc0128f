/*
 * Schema, content URIs, projection and sort order for chat message rows. Unlike the other
 * contracts, this one also holds the SQL that creates and drops the messages table.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a;

import android.net.Uri;

public class MessageContract extends BaseContract {

    // Colunas de mensagens
    public static final String idUserAuthenticated = "email_user";
    /**
     * Declared as an integer PRIMARY KEY, so the message id is also the SQLite row id.
     */
    public static final String idMessage = "_id";
    public static final String body = "corpo";
    public static final String datetime = "data";
    public static final String datetimeShipping = "dataEnvio";
    public static final String senderMessageIsUserAuthenticated = "enviadaPeloUsuarioAutenticado";
    public static final String idConversation = "idConversa";
    public static final String idSender = "idUsuarioRemetente";
    public static final String nameSender = "nomeRemetente";
    public static final String openUrlPhoto = "openUrlFoto";
    public static final String status = "status";
    public static final String statusMessage = "statusMensagemString";
    public static final String systemMessage = "mensagemSistema";
    public static final String unread = "naoLidas";

    public static final Uri contentUri = Uri.parse("content://br.com.eem.celogos.talkprovider");
    /**
     * Queries reach messages at the provider authority plus "/mensagens".
     */
    public static final Uri messagesUri = Uri.withAppendedPath(contentUri, "mensagens");

    // Message projection for load
    public static String[] projection = new String[] { idMessage, body, datetime, datetimeShipping,
                                                       senderMessageIsUserAuthenticated, idConversation, idSender,
                                                       nameSender, openUrlPhoto, status, statusMessage, systemMessage, unread };

    /**
     * The table also has the email_user column and a column literally named "mensagens", and
     * neither is in the projection. The foreign key reuses idMessage only for its string "_id" to
     * name the key in conversas. SQLite enforces it only when foreign key support is turned on for
     * the connection.
     */
    public static String createTableSql =
            "CREATE TABLE mensagens" +
                    " ( " +
                        idMessage + " integer PRIMARY KEY, " +
                        idUserAuthenticated + " text, " +
                        "mensagens text, " +
                        body + " text, " +
                        datetime + " text, " +
                        datetimeShipping + " text, " +
                        senderMessageIsUserAuthenticated + " integer, " +
                        idConversation + " integer, " +
                        idSender + " integer, " +
                        nameSender + " text, " +
                        openUrlPhoto + " text, " +
                        status + " integer, " +
                        statusMessage + " text, " +
                        systemMessage + " integer, " +
                        unread + " integer, " +
                        " FOREIGN KEY( " + idConversation + " ) REFERENCES conversas( " + idMessage + " ) "+
                    " ); ";

    /**
     * IF EXISTS makes the drop a no-op when the table is absent, so it can run before
     * createTableSql without failing.
     */
    public static String dropTableSql = "DROP TABLE IF EXISTS mensagens";

    /**
     * "data" here is the same column as the datetime constant. Sorting ascending puts the oldest
     * message first, which is chat reading order.
     */
    public static String defaultSortOrder = "datetime(data) ASC";

}

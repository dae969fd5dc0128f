/*
 * Column names, content URIs, projection and sort order for comment rows tied to a requisition,
 * read through a content provider.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.a;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.BaseContract;

public class CommentContract extends BaseContract {

    // Colunas de comentários ( comentários )
    public static final String idComment = "_id";
    public static final String comment = "texto";
    public static final String typeComment = "tipo";
    public static final String userWhoCreatedComment = "usuarioCriouComentario";
    public static final String idRequisition = "idRequisition";
    public static final String createdAt = "dataCriacao";
    public static final String idUser = "idUser";
    public static final String urlAttachment = "urlAnexo";
    public static final String nameUser = "nome";
    public static final String openUrlPhotoUser = "openFotoUsuario";

    public static final Uri contentUri = Uri.parse("content://br.com.eem.celogos.requisitioncommentsprovider");
    /**
     * Comment queries target the provider authority plus "/comentarios".
     */
    public static final Uri commentsUri = Uri.withAppendedPath(contentUri, "comentarios");

    // Comment projection for load
    public static String[] projection = new String[] { idComment, comment, typeComment, userWhoCreatedComment,
                                                       idRequisition, createdAt, idUser, urlAttachment, nameUser, openUrlPhotoUser };

    /**
     * The creation time is parsed with DATETIME(), so comments list oldest first in true time
     * order and not by string order.
     */
    public static String defaultSortOrder = "DATETIME(" + createdAt + ") ASC";

}

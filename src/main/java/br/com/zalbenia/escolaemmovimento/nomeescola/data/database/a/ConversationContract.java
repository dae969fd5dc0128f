/*
 * Column names, content URIs, projections and sort orders for conversation rows served through a
 * content provider. Queries use these constants, so a renamed column must match the table schema.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a;

import android.net.Uri;

public class ConversationContract extends BaseContract {

    /**
     * The name is "_id" because Android cursor adapters look up the key column by that exact name.
     */
    public static final String idConversation = "_id";
    public static final String name = "nome";
    public static final String nameComplementar = "nome_complementar";
    public static final String nameAuthor = "criador";
    public static final String idAuthor = "idCriador";
    public static final String status = "ativo";
    public static final String userCanBeDeactivated = "usuarioPodeInativar";
    public static final String userCanApproveMessage = "usuarioPodeAprovarMensagens";
    public static final String photoPathRepresentative = "openFotoRepresentativa";
    public static final String identifier = "identificador";
    public static final String type = "tipoConversa";
    public static final String countMessagesUnread = "totalMensagensNaoLidas";
    public static final String countMessagesAwaitApproval = "totalMensagensAguardandoAprovacao";
    public static final String datetimeLastActivity = "dataUltimaAtividade";
    public static final String lastMessage = "lastMessage";
    public static final String isSelected = "isSelected";
    public static final String additionalData = "dadosComplementares";
    public static final String nameMembers = "nameMembers";

    public static final Uri contentUri = Uri.parse("content://br.com.eem.celogos.conversationprovider");
    /**
     * This resolves to the provider authority plus "/conversas", which is the path a query uses
     * for the conversation list.
     */
    public static final Uri conversationsUri = Uri.withAppendedPath(contentUri, "conversas");

    // Conversation projection for load
    public static String[] projection = new String[] {  idConversation, name, nameComplementar, nameAuthor,
                                                        idAuthor, status, userCanBeDeactivated, userCanApproveMessage,
                                                        photoPathRepresentative, identifier, type, countMessagesUnread,
                                                        countMessagesAwaitApproval, datetimeLastActivity, lastMessage, isSelected, additionalData, nameMembers };

    // Projection only for load count unread
    public static String[] unreadCountProjection = new String[] { " SUM (" + ConversationContract.countMessagesUnread + ")" };

    /**
     * DATETIME() parses the stored text, so rows sort by actual time rather than by string order,
     * with the most recent activity first.
     */
    public static String defaultSortOrder = "DATETIME(" + datetimeLastActivity + ") DESC";

    /**
     * Selected rows (isSelected 1) come before unselected ones (0). Within each group, rows still
     * sort by latest activity. For example, a selected conversation from last week comes before an
     * unselected one from today.
     */
    public static String selectedFirstSortOrder = isSelected + " DESC, " + defaultSortOrder;

}

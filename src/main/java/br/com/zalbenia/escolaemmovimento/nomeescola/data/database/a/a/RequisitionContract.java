/*
 * SQL pieces for querying requisitions joined with their channel, requester, attendant, client and
 * class rows. Callers pass joinTables as the table, projection as the columns, and one or more
 * selections with their "?" arguments. The ordering and count strings use unqualified column
 * names.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.a;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.BaseContract;

public class RequisitionContract extends BaseContract {

    // Consultas envolvendo 'solicitacoes' e as tabelas relacionadas ('canais', 'solicitante', 'atendente', 'clientes' e 'turma').
    public static final String idRequisition = "solicitacoes._id";
    /**
     * Each column carries the "solicitacoes." prefix because the joined tables also have columns
     * such as _id, so unqualified names would be ambiguous after the join.
     */
    public static final String idChannel = "solicitacoes.idChannel";
    public static final String description = "solicitacoes.descricao";
    public static final String createdAt = "solicitacoes.dataCriacao";
    public static final String updatedAt = "solicitacoes.dataUltimaAlteracao";
    public static final String status = "solicitacoes.status";
    public static final String requesterUser = "solicitacoes.usuarioSolicitante";
    public static final String attendantUser = "solicitacoes.usuarioPodeAtender";
    public static final String userCanCancel = "solicitacoes.podeSerCanceladaPeloSolicitante";
    public static final String userCanComment = "solicitacoes.permiteComentariosPeloSolicitante";
    public static final String exitsReplyDefault = "solicitacoes.existemRespostasPadroes";
    public static final String useOnlyReplyDefault = "solicitacoes.usarSomenteRespostasPadroes";
    public static final String idRequester = "solicitacoes.requesterId";
    public static final String idAttendant = "solicitacoes.attendantId";
    public static final String idClient = "solicitacoes.clientId";
    public static final String archived = "solicitacoes.arquivado";
    public static final String notViewed = "solicitacoes.naoVisualizado";
    public static final String onlyAttendant = "solicitacoes.souAtendente";
    public static final String urlAttachment = "solicitacoes.urlAnexo";

    /**
     * These are result aliases and not table columns. The projection assigns them with "AS", for
     * example "solicitante.nome AS requesterName".
     */
    public static final String nameRequester = "requesterName";
    public static final String avatarRequester = "requesterAvatar";
    public static final String nameAttendant = "attendantName";
    public static final String avatarAttendant = "attendantAvatar";
    public static final String nameClient = "clientName";
    public static final String avatarClient = "clientAvatar";

    // Canal
    public static final String nameChannel = "channelName";
    public static final String descriptionChannel = "channelDescription";
    public static final String urlChannel = "channelUrl";
    public static final String typeChannel = "channelType";

    // Turma
    public static final String nameTeam = "teamName";
    public static final String unitTeam = "teamUnit";
    public static final String shiftTeam = "teamShift";

    public static final Uri contentUri = Uri.parse("content://br.com.eem.celogos.requisitionprovider");
    /**
     * Requisition queries use the provider authority plus "/solicitacoes".
     */
    public static final Uri requisitionsUri = Uri.withAppendedPath(contentUri, "solicitacoes");

    // Colunas das tabelas relacionadas com requi
    public static String[] projection = new String[] {  idRequisition, idChannel, description, createdAt,
                                                        updatedAt, status, requesterUser, attendantUser,
                                                        userCanCancel, userCanComment,
                                                        exitsReplyDefault, useOnlyReplyDefault, idRequester,
                                                        idAttendant, idClient, archived, notViewed, onlyAttendant, urlAttachment,
                                                        "solicitante.nome AS " + nameRequester, "solicitante.openFotoUsuario AS " + avatarRequester,
                                                        "atendente.nome AS " + nameAttendant, "atendente.openFotoUsuario AS " + avatarAttendant,
                                                        "clientes.nome AS " + nameClient, "clientes.openUrlFoto AS " + avatarClient,
                                                        "canais.nome AS " + nameChannel, "canais.descricao AS " + descriptionChannel,
                                                        "canais.openImagemRepresentativa AS " + urlChannel, "canais.tipo AS " + typeChannel,
                                                        "turma.nome AS " + nameTeam, "turma.unidade AS " + unitTeam,
                                                        "turma.turno AS " + shiftTeam };

    /**
     * Adds up naoVisualizado over the matched rows, which gives a single-cell count of unviewed
     * requisitions.
     */
    public static String[] unreadCountProjection = new String[] { " SUM (naoVisualizado)  " };

    /**
     * The most recently changed requisition comes first, with the text parsed as a date.
     */
    public static String defaultSortOrder = "DATETIME(dataUltimaAlteracao) DESC";

    /**
     * Needs three arguments, one for each "?", and they are usually the same pattern. Binding
     * "%ana%" three times matches a row when the requester name, the description or the channel
     * name contains "ana".
     */
    public static String searchSelection = "( " + nameRequester + " LIKE ? "
                                                + " OR " + description + " LIKE ?"
                                                + " OR " + nameChannel + " LIKE ? )";

    /**
     * Takes one argument, the requisition id, and matches at most one row because the column is
     * the table key.
     */
    public static String idSelection = idRequisition + " =  ?";

    /**
     * Takes one argument, the archived flag value to match.
     */
    public static String archivedSelection = "arquivado = ? ";

    /**
     * With no % in the argument, LIKE acts as an equality test that ignores ASCII case in SQLite.
     * For example, "open" also matches "OPEN".
     */
    public static String statusSelection = "status LIKE ?";

    // Junção de 'solicitacoes' com as tabelas das chaves estrangeiras
    public static String joinTables = "solicitacoes LEFT JOIN canais ON " + RequisitionContract.idChannel + " =  canais._id "
            + " LEFT JOIN solicitante ON " + RequisitionContract.idRequester + " = solicitante._id "
            + " LEFT JOIN atendente ON " + RequisitionContract.idAttendant + " = atendente._id "
            + " LEFT JOIN clientes ON " + RequisitionContract.idClient + " = clientes._id "
            + " LEFT JOIN turma ON solicitacoes.teamId = turma._id ";

}

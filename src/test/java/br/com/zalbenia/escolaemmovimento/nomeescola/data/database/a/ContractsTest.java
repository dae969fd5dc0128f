/*
 * Runs the SQL kept in the message, feed-student, feed and requisition contracts against an
 * in-memory SQLite database. It covers creating and dropping a table, a constraint on a pair, a
 * joined feed query, and a requisition search with an unread total. Tables that a test needs but
 * does not create from a contract are made by hand.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.a.RequisitionContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.b.FeedContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.a.b.FeedStudentContract;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {

    /**
     * create(null) opens an in-memory database. JUnit makes a new instance for each test, so each
     * test starts empty, and close releases the database afterwards.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    /**
     * pairs alternates column and value, so an odd count throws ArrayIndexOutOfBoundsException;
     * each value is stored as its String form, 1 becoming "1".
     */
    private void insert(String table, Object... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
        // insertOrThrow throws on a constraint failure where insert would return -1, and the
        // duplicate-pair test depends on that.
        db.insertOrThrow(table, null, values);
    }

    /**
     * Joins column 0 of every row in cursor order with spaces, so ids 2 then 1 give "2 1" and no
     * rows give an empty string; it also closes the cursor.
     */
    private String column(Cursor cursor) {
        StringBuilder values = new StringBuilder();
        while (cursor.moveToNext()) {
            values.append(cursor.getString(0)).append(' ');
        }
        cursor.close();
        return values.toString().trim();
    }

    @Test
    public void messagesTableIsCreatedReadInDateOrderAndDropped() {
        db.execSQL(MessageContract.createTableSql);
        // Row 1 is inserted first but is dated later, so the expected "2 1" comes from the sort
        // order, not from insertion or id order.
        insert("mensagens", MessageContract.idMessage, 1, MessageContract.body, "depois", MessageContract.datetime, "2024-05-02 08:00:00");
        insert("mensagens", MessageContract.idMessage, 2, MessageContract.body, "antes", MessageContract.datetime, "2024-05-01 09:00:00");

        assertEquals("2 1", column(db.query("mensagens", MessageContract.projection, null, null, null, null,
                MessageContract.defaultSortOrder)));

        db.execSQL(MessageContract.dropTableSql);
        Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE name = ?", new String[] {"mensagens"});
        assertFalse(tables.moveToFirst());
        tables.close();
    }

    @Test(expected = SQLiteConstraintException.class)
    public void feedStudentRefusesTheSamePairTwice() {
        db.execSQL(FeedStudentContract.createTableSql);
        insert("feedStudent", FeedStudentContract.idFeed, 1, FeedStudentContract.idStudent, 7);
        insert("feedStudent", FeedStudentContract.idFeed, 1, FeedStudentContract.idStudent, 7);
    }

    @Test
    public void feedOfAStudentHoldsItsAndAllUsersItemsWithTypeNewestFirst() {
        db.execSQL(FeedStudentContract.createTableSql);
        db.execSQL("CREATE TABLE feed (_id integer PRIMARY KEY, tipo integer, data text, todosUsuarios integer)");
        insert("feed", "_id", 1, "tipo", 1, "data", "2024-01-01 10:00:00", "todosUsuarios", 0);
        insert("feed", "_id", 2, "tipo", 1, "data", "2024-03-01 10:00:00", "todosUsuarios", 1);
        insert("feed", "_id", 3, "tipo", 0, "data", "2024-02-01 10:00:00", "todosUsuarios", 1);
        insert("feed", "_id", 4, "tipo", 1, "data", "2024-04-01 10:00:00", "todosUsuarios", 0);
        insert("feedStudent", FeedStudentContract.idFeed, 1, FeedStudentContract.idStudent, 7);
        insert("feedStudent", FeedStudentContract.idFeed, 4, FeedStudentContract.idStudent, 8);

        // A worked case for student 7. Item 1 is linked to 7, item 2 is for all users, item 3 is
        // for all users with tipo 0, and item 4 is linked only to 8. Items 1 and 2 pass the
        // selection, item 3 falls to the type test and item 4 to the student test, and
        // newest-first puts March's 2 before January's 1.
        String selection = FeedContract.hasTypeSelection + " AND " + FeedContract.studentSelection;
        // Item 2 has no feedStudent row yet comes back, so the join keeps feed rows without a
        // match.
        assertEquals("2 1", column(db.query(FeedContract.joinClause, new String[] {"feed._id"}, selection,
                new String[] {"7"}, null, null, FeedContract.defaultSortOrder)));
    }

    @Test
    public void requisitionsAreFoundByRequesterNameAndUnreadAreSummed() {
        // These hand-made tables have no column types. Every column that the contract's join or
        // projection names must exist here, or the query fails with no such column.
        db.execSQL("CREATE TABLE solicitacoes (_id, idChannel, descricao, dataCriacao, dataUltimaAlteracao, status,"
                + " usuarioSolicitante, usuarioPodeAtender, podeSerCanceladaPeloSolicitante, permiteComentariosPeloSolicitante,"
                + " existemRespostasPadroes, usarSomenteRespostasPadroes, requesterId, attendantId, clientId, arquivado,"
                + " naoVisualizado, souAtendente, urlAnexo, teamId)");
        db.execSQL("CREATE TABLE canais (_id, nome, descricao, openImagemRepresentativa, tipo)");
        db.execSQL("CREATE TABLE solicitante (_id, nome, openFotoUsuario)");
        db.execSQL("CREATE TABLE atendente (_id, nome, openFotoUsuario)");
        db.execSQL("CREATE TABLE clientes (_id, nome, openUrlFoto)");
        db.execSQL("CREATE TABLE turma (_id, nome, unidade, turno)");
        insert("solicitante", "_id", 1, "nome", "Maria");
        insert("solicitante", "_id", 2, "nome", "Joana");
        insert("canais", "_id", 1, "nome", "Secretaria");
        insert("solicitacoes", "_id", 10, "idChannel", 1, "requesterId", 1, "descricao", "Declaração", "naoVisualizado", 2);
        insert("solicitacoes", "_id", 11, "idChannel", 1, "requesterId", 2, "descricao", "Boletim", "naoVisualizado", 3);

        // Only Maria's requisition 10 matches, and the other two arguments, "nada", match neither
        // row. No attendant, client or team rows exist, yet the row comes back, so missing
        // partners do not drop a requisition.
        Cursor cursor = db.query(RequisitionContract.joinTables, RequisitionContract.projection, RequisitionContract.searchSelection,
                new String[] {"Maria", "nada", "nada"}, null, null, RequisitionContract.defaultSortOrder);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Declaração", cursor.getString(cursor.getColumnIndexOrThrow("descricao")));
        assertEquals("Secretaria", cursor.getString(cursor.getColumnIndexOrThrow(RequisitionContract.nameChannel)));
        cursor.close();

        // The unread total adds naoVisualizado over both rows, 2 + 3 = 5, in a single row.
        assertEquals("5", column(db.query(RequisitionContract.joinTables, RequisitionContract.unreadCountProjection,
                null, null, null, null, null)));
    }

}

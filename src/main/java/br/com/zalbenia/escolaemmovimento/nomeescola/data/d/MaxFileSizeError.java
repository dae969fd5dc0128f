/*
 * An AppError built with fixed arguments: "ERROR_FILE", an empty string, and the max-file-size
 * text resource.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.d;

import br.com.eem.celogos.R;

public final class MaxFileSizeError extends AppError {

    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size);
    }

}

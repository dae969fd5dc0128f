/*
 * Checks that MaxFileSizeError carries the code ERROR_FILE and a string resource saying, in
 * Portuguese, that the file exceeds the maximum allowed size.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.d;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaxFileSizeErrorTest {

    @Test
    public void carriesFileCodeAndSizeMessage() {
        MaxFileSizeError error = new MaxFileSizeError();
        assertEquals("ERROR_FILE", error.getCode());
        // Resolving the id against the app's real resources catches a wrong id.
        assertEquals("O arquivo excede o tamanho máximo permitido.",
                RuntimeEnvironment.getApplication().getString(error.getMessageResId()));
    }

}

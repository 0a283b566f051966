// Stand-in for the decoder of the image server's hidden address: it decodes nothing, so image loads end in the error placeholder.
package unnamed;

import android.content.Context;

public class Decryptor {
    public Decryptor(Context context) {
    }

    public String decrypt(String encrypted) {
        return encrypted;
    }
}

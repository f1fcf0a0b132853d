/*
 * Models a list of resource entries, each with a file name, an MD5 string and a client JSON string
 * that can be parsed into a Client.
 */
package com.dallevex.nimogameassist.view.gift;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class GiftEffectResourceMd5List implements Serializable {
    private static final long serialVersionUID = -5345407206308964021L;
    public List<Data> data;

    public static class Data implements Serializable {
        private static final long serialVersionUID = -5345407206218964021L;
        public String filename;
        public String md5;
        public String client;
        public Client clientObject;


        /**
         * clientObject stays null until this parses client with Gson.
         */
        public void convert2ClientObject() {
            Gson gson = new Gson();
            clientObject = gson.fromJson(client, Client.class);
        }

        /**
         * Equality uses filename alone; with a null filename an entry equals nothing, not even
         * itself.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof Data && filename != null) {
                return filename.equals(((Data) o).filename);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Matches equals: the same filename gives the same hash, and a null filename uses
            // identity hashing.
            if (filename != null) {
                return this.filename.hashCode();
            } else {
                return super.hashCode();
            }
        }

        public class Client implements Serializable {
            private static final long serialVersionUID = -5345407206225664021L;
            public int Android;
        }
    }
}

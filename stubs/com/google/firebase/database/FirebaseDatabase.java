// Stand-in for the Firebase Realtime Database client, which no registry serves.
// The database is a JSON tree read from the file that the system property
// "firebase.database.file" names; with no such property it is empty.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

public class FirebaseDatabase {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Reads the whole tree from the file; an empty object when no file is set. */
    JsonElement readTree() throws IOException {
        String file = System.getProperty(FILE_PROPERTY, "");
        if (file.isEmpty()) {
            return new JsonObject();
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
            return JsonParser.parseReader(reader);
        }
    }
}

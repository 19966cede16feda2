package com.mimelia.search.quality.app.api;

public interface Validator {

    String getType();

    void validate(String[] keys, ResultSet set);

}

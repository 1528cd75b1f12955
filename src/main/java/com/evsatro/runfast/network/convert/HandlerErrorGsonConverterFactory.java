/*
 * responseBodyConverter takes a Gson adapter for the declared type from one shared Gson and wraps
 * it in HandlerErrorGsonResponseBodyConverter. No request-body converter is offered, so only
 * response bodies pass through here.
 */
package com.evsatro.runfast.network.convert;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands Retrofit the envelope-unwrapping converter. fastjson's JSONObject and JSONArray results
 * are parsed by fastjson from the JSON text of "data".
 */
public final class HandlerErrorGsonConverterFactory extends Converter.Factory {
    /**
     * Built once for each factory; registerTypeAdapter matches only these exact classes, not their
     * subclasses.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(com.alibaba.fastjson.JSONObject.class, new FastjsonAdapter())
            .registerTypeAdapter(com.alibaba.fastjson.JSONArray.class, new FastjsonAdapter())
            .create();

    public static HandlerErrorGsonConverterFactory create() {
        return new HandlerErrorGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // TypeToken.get keeps generic arguments, so a type such as List<Order> also gets the
        // adapter for its elements.
        return new HandlerErrorGsonResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }

    private static final class FastjsonAdapter extends TypeAdapter<Object> {
        @Override
        public void write(JsonWriter out, Object value) {
            // Only reading is supported; serializing a fastjson object through this Gson throws.
            throw new UnsupportedOperationException();
        }

        @Override
        public Object read(JsonReader in) {
            // JsonParser consumes exactly the current value from the reader, and its compact text
            // is reparsed by JSON.parse, which returns a JSONObject for an object and a JSONArray
            // for an array.
            return JSON.parse(JsonParser.parseReader(in).toString());
        }
    }
}

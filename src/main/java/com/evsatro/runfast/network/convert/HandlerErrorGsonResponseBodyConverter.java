/*
 * Turns a Retrofit response body into T by first reading a JSON envelope and checking its code. A
 * code other than 200 becomes a NetErrorException carrying the message, the code and the raw body.
 * On success the data field is parsed by the Gson adapter. JSON or Gson parse failures are
 * rethrown as a parse-error NetErrorException, and the body is closed on every path.
 */
package com.evsatro.runfast.network.convert;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.evsatro.runfast.network.exception.NetErrorException;
import com.evsatro.runfast.utils.CommonUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * retrofit 自定义解析器
 * 加入处理错误的响应，如jsonObject里面的 code
 */
final class HandlerErrorGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    HandlerErrorGsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // The body stream can be read only once, so it is kept as a string for parsing and for the
        // exception payloads.
        String string = value.string();
        try {
            JSONObject jsonObject = new JSONObject(string);
            // A missing or non-integer code throws JSONException, which lands in the parse-error
            // branch below.
            int code = jsonObject.getInt("code");
            if (code==300){//需要重新登录
                // reLogin runs before the 200 check, so a 300 response triggers it and then still
                // throws a NetErrorException.
                CommonUtils.reLogin();
            }
            if(code!=200){
                throw new NetErrorException(jsonObject.getString("message"),code,string);
            }
            String data = jsonObject.getString("data");
            //data 为 URL 时直接作为字符串返回
            if (data.startsWith("http")){
                // A data value that starts with http skips the adapter and is cast to T unchanged,
                // which gives the text itself to callers whose T is String.
                return (T) data;
            }
            return adapter.fromJson(data);

        } catch (JSONException |JsonParseException e) {
            e.printStackTrace();
            throw new NetErrorException("数据解析异常", NetErrorException.PARSE_ERROR,string);
        } finally {
            value.close();
        }
    }

}

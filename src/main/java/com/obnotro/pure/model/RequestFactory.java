/*
 * Builds outgoing gift requests and decodes pushed JSON messages. decodeMessage builds a
 * ParameterizedTypeImpl describing BasePushResponse<dataClass> and passes it to
 * JsonUtils.fromJson. It returns the data field of the parsed wrapper, or null when parsing yields
 * null.
 */
package com.obnotro.pure.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.JsonUtils;

public class RequestFactory {

    /**
     * giftBean is dereferenced for its rid, so it must be non-null; number, agencyID and fromType
     * are copied without checks.
     */
    public static SendGiftRequest createSendGiftRequest(GiftSystemBean giftBean, int number, String agencyID, int fromType) {
        SendGiftRequest request = new SendGiftRequest();
        request.giftid = giftBean.rid;
        request.number = number;
        request.aid = agencyID;
        request.fromType = fromType;
        return request;
    }

    /**
     * A minimal runtime ParameterizedType that carries a generic type, such as a wrapper with its
     * type argument, which erasure otherwise drops from a Class.
     */
    public static class ParameterizedTypeImpl implements ParameterizedType {
        public final Class raw;
        public final Type[] args;

        public ParameterizedTypeImpl(Class raw, Type[] args) {
            this.raw = raw;
            // A null argument array is replaced with an empty one, so getActualTypeArguments never
            // returns null.
            this.args = args != null ? args : new Type[0];
        }

        @Override
        public Type[] getActualTypeArguments() {
            return args;
        }

        @Override
        public Type getRawType() {
            return raw;
        }

        /**
         * Null marks the raw type as top-level, with no enclosing type.
         */
        @Override
        public Type getOwnerType() {
            return null;
        }
    }

    public static <T> T decodeMessage(String content, Class<T> dataClass) {
        // For example, decodeMessage(json, ReceiveGiftPushModel.class) describes
        // BasePushResponse<ReceiveGiftPushModel>, giving the parser the element type of data.
        BasePushResponse pushResponse = (BasePushResponse) JsonUtils.fromJson(content, new ParameterizedTypeImpl(BasePushResponse.class, new Class[]{dataClass}));
        if (pushResponse != null) {
            // An unchecked cast of the wrapper's data to T; the caller relies on dataClass
            // matching the message.
            return (T) pushResponse.data;
        }
        return null;
    }

}

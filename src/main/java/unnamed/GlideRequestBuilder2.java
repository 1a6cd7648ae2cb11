/*
 * Specialisation of RequestBuilder2 that adds no members and only fixes the self type to itself.
 */
package unnamed;

public final class GlideRequestBuilder2<TranscodeType> extends
    RequestBuilder2<GlideRequestBuilder2<TranscodeType>, TranscodeType> {

}

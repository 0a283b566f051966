// Stand-in for the ad SDK's native ad data: a type only.
package unnamed;

public class NativeAdData {
}

// Stand-in for the ad SDK's native ad config: a type only.
package unnamed;

public class NativeAdConfig {
}

// Stand-in for the host's Random: only what the mod uses.
package net.minecraft;

public interface class_5819 {
    int method_43048(int bound);
    long method_43055();
    double method_43058();
    double method_43059();
    static class_5819 method_43047() { return method_43049(new java.util.Random().nextLong()); }
    static class_5819 method_43053() { return method_43047(); }
    static class_5819 method_43049(long seed) {
        java.util.Random r = new java.util.Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return r.nextInt(bound); }
            public long method_43055() { return r.nextLong(); }
            public double method_43058() { return r.nextDouble(); }
            public double method_43059() { return r.nextGaussian(); }
        };
    }
}

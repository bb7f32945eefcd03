// Stand-in backend: a failure answered as {code, msg} (codes the app reacts to: 402/405/501, 4007, 5000, 5002/5003, 5009, ...).
package localapi;

final class ApiException extends RuntimeException {
    final int code;

    ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}

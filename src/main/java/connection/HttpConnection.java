package connection;

/** The connection an HttpCodec works over. */
public interface HttpConnection {
}

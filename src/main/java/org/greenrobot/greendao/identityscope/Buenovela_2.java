/*
 * Generic contract over key type K and entity type T; its overloads take a key, a key with an
 * entity, an int capacity or an iterable of keys.
 */
package org.greenrobot.greendao.identityscope;

public interface Buenovela_2<K, T> {

    public T Buenovela(K key);

    public void Buenovela();

    public void Buenovela(int capacity);

    public void Buenovela(Iterable<K> keys);

    public void Buenovela(K key, T entity);

    public T novelApp(K key);

    public void novelApp();

    public void novelApp(K key, T entity);

    public void o();

    public void o(K key);

    public boolean o(K key, T entity);

}

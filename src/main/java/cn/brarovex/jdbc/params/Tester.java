/*
 * Prints false, false, true: boxed versus primitive long, primitiveness, Number assignability.
 */
package cn.brarovex.jdbc.params;

public class Tester {

	public static void main(String[] args) { 
		System.out.println((Long.class == long.class));
		
		System.out.println(Long.class.isPrimitive());
		
		System.out.println(Number.class.isAssignableFrom(Long.class));
	}
	
}

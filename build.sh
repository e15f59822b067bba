# Compile, link resources under R.java's ids with aapt, then test under Robolectric.
set -e
mvn -q test-compile
mkdir -p target/res/values
{ echo '<resources>'; awk -F'[ =;]+' '/class/{t=$6} /int/{print (t=="id" ? "<item type=\"id\" name=\""$5"\"/>" : "") "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>"}' src/main/java/com/ralnerex/science13053/R.java; echo '</resources>'; } > target/res/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
